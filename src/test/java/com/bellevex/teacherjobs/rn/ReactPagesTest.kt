/*
 * Opens the app's React Native screens through the router and checks the text the JavaScript
 * bundle renders, which has the form module · page · params. Each test signs in first. The tests
 * also follow the React context's current activity, which should be the page in front, and which
 * is cleared once the last page is destroyed.
 */
package com.bellevex.teacherjobs.rn

import android.content.Intent
import com.bellevex.teacherjobs.AppTest
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.activity.rn.RNPackageActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The React Native pages: the main screens' tab roots and RNPackageActivity. */
class ReactPagesTest : AppTest() {

    @Test
    fun jobSeekerMainScreenShowsHomePageThenFindSchool() {
        signIn()
        val main = route("/app/main/toc/MainActivity")
        // The rendered text names module, page and initial props; HomePage gets none, so the text
        // ends with the separator.
        runUntil("home page") { Host.texts(main).contains("teacherjobs · HomePage · ") }
        assertEquals(main, app.reactNativeHost.reactInstanceManager.currentReactContext!!.currentActivity)
        main.findViewById<android.view.View>(R.id.schoolIv).performClick()
        runUntil("find school") { Host.texts(main).contains("teacherjobs · FindSchool · ") }
    }

    @Test
    fun recruiterMainScreenHandsTypeAndPermissionToItsPage() {
        signIn()
        // The int extras type and isPermission reach the page as string props, as the expected
        // JSON shows.
        val main = route("/app/main/tob/MainActivity") { withInt("type", 1).withInt("isPermission", 1) }
        runUntil("recruit page") {
            Host.texts(main).contains("teacherjobs · BRecruitTeachersPage · {\"type\":\"1\",\"isPermission\":\"1\"}")
        }
    }

    @Test
    fun packagePageShowsItsPathFollowsTheHostAndGoesBack() {
        signIn()
        val page = route("/app/main/rn/RNPackageActivity") {
            withString("moduleName", "teacherjobs").withString("path", "PostDetail")
                .withString("params", "{\"jobId\":\"7\",\"companyId\":\"3\"}")
        }
        assertTrue(Host.texts(page).contains("teacherjobs · PostDetail · {\"jobId\":\"7\",\"companyId\":\"3\"}"))
        val context = app.reactNativeHost.reactInstanceManager.currentReactContext!!
        assertEquals(page, context.currentActivity)
        // Back on a resumed page finishes it.
        page.onBackPressed()
        assertTrue(page.isFinishing)

        val intent = Intent(app, RNPackageActivity::class.java).putExtra("moduleName", "teacherjobs").putExtra("path", "RecruitData")
        // A second page built directly with Robolectric becomes the context's current activity in
        // place of the first.
        val second = Robolectric.buildActivity(RNPackageActivity::class.java, intent).setup()
        assertEquals(second.get(), context.currentActivity)
        second.pause()
        // While the page is paused the back key is ignored.
        second.get().onBackPressed()
        assertFalse("a paused page takes no back key", second.get().isFinishing)
        second.stop().destroy()
        // Once the last page is destroyed the context holds no activity.
        assertNull(context.currentActivity)
    }
}
