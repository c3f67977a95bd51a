/*
 * Tests a guest who skips login to browse and later logs in from the Mine tab. The first login
 * screen, opened with loginType 1, offers the browse link, which leads to the intention screen.
 * The login screen opened from the Mine tab shows a back arrow and hides that link. After
 * one-click login the Mine tab swaps its login prompt for the user, and no queued intent opens the
 * session-expired screen.
 */
package com.bellevex.teacherjobs

import android.view.View
import com.bellevex.teacherjobs.activity.toc.JobSeekingIntentionActivity
import com.bellevex.teacherjobs.activity.toc.LoginActivity
import com.bellevex.teacherjobs.activity.toc.MainActivity
import com.bellevex.teacherjobs.fragments.toc.TabTocMineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Browse as a guest, then log in from the Mine tab, which asks for it. */
class GuestTest : AppTest() {

    @Test
    fun aGuestBrowsesThenLogsInFromTheMineTab() {
        // The terms flag is committed and initJiGuang called before routing, the same setup as
        // PhoneLoginTest's openLogin.
        prefs.edit().putBoolean("isAgree", true).commit()
        app.initJiGuang()
        val login = route("/app/main/LoginActivity") { withInt("loginType", 1) } as LoginActivity
        login.binding.goTv.performClick()
        assertTrue(login.isFinishing)
        assertEquals(JobSeekingIntentionActivity::class.java.name, nextIntent()!!.component!!.className)

        val main = route("/app/main/toc/MainActivity") as MainActivity
        main.binding.clMine.performClick()
        // The fragment is added asynchronously, so the wait is on its resumed state under its tag.
        runUntil("mine tab shown") { main.supportFragmentManager.findFragmentByTag("tabMineFragment")?.isResumed == true }
        val mine = main.supportFragmentManager.findFragmentByTag("tabMineFragment") as TabTocMineFragment
        assertEquals(View.VISIBLE, mine.binding.nsNnLogin.visibility)
        mine.binding.tvLogin.performClick()
        val again = next() as LoginActivity
        assertEquals(View.VISIBLE, again.binding.backIv.visibility)
        assertEquals(View.GONE, again.binding.goTv.visibility)
        runUntil("number prefetched") { again.binding.phoneTv.text.toString() == "138****8000" }
        again.binding.loginPhoneTv.performClick()
        runUntil("logged in") { again.isFinishing }
        runUntil("mine tab shows the user") { mine.binding.nsNnLogin.visibility == View.GONE }
        assertEquals(backend.store.userByPhone("13800138000")!!.id, app.userId)
        // generateSequence drains every queued intent until nextIntent returns null.
        assertTrue("a guest is not told a session expired", generateSequence { nextIntent() }.none { it.component!!.className.endsWith("LoginOutDialogActivity") })
    }
}
