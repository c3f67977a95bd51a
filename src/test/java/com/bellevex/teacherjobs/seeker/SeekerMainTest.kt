/*
 * Checks MainActivity and its message tab against the seeded Messages: four deliveries at their
 * four steps and three interactions. Badges, lists and row texts are read once the asynchronous
 * loads settle. Each row tap is checked both by the intent it starts and by the readC flag it sets
 * in the store. Tabs are fragments shown and hidden in one manager, so they are looked up by tag.
 */
package com.bellevex.teacherjobs.seeker

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import com.bellevex.teacherjobs.AppTest
import com.bellevex.teacherjobs.activity.toc.MainActivity
import com.bellevex.teacherjobs.fragments.toc.DeliveryMessageListFragment
import com.bellevex.teacherjobs.fragments.toc.InteractiveMessageListFragment
import com.bellevex.teacherjobs.fragments.toc.TabTocMessageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The job seeker's main screen and its message tab: badges, push alias, side record, the lists. */
class SeekerMainTest : AppTest() {

    private fun main() = route("/app/main/toc/MainActivity") as MainActivity

    /**
     * Idling commits the show/hide transaction so the message fragment is visible when returned.
     */
    private fun messageTab(main: MainActivity): TabTocMessageFragment {
        main.binding.clMessage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentByTag("tabMessageFragment") as TabTocMessageFragment
    }

    @Test
    fun mainScreenCountsUnreadMessagesRecordsTheSideAndSetsThePushAlias() {
        val s = Messages(this)
        val main = main()
        // The main badge 6 equals the message tab's two counts checked below, 3 + 3.
        runUntil("badges") { main.binding.textSort.text == "6" && main.binding.textMineSort.text == "1" }
        assertEquals(View.VISIBLE, main.binding.textSort.visibility)
        assertEquals(View.VISIBLE, main.binding.textMineSort.visibility)
        // Opening the main screen appends a login record of type "1".
        assertEquals("1", s.me.loginRecords.last().type)
        // The JPush alias is the user id followed by "1", checked through the line the SDK logs
        // under "JIGUANG-JPush".
        runUntil("push alias") { ShadowLog.getLogsForTag("JIGUANG-JPush").any { it.msg.endsWith("set alias is:${s.me.id}1") } }

        val tab = messageTab(main)
        val fm = main.supportFragmentManager
        assertFalse(tab.isHidden)
        // Switching tabs hides the other fragments instead of removing them, so they stay findable
        // by tag.
        assertTrue(fm.findFragmentByTag("tabPostFragment")!!.isHidden)
        runUntil("tab counts") { tab.binding.sendMessageRedTv.text == "3" && tab.binding.interactionMessageRedTv.text == "3" }
        main.binding.clMine.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tab.isHidden)
        assertFalse(fm.findFragmentByTag("tabMineFragment")!!.isHidden)

        // The first back press is consumed with a toast and leaves the activity open.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    @Test
    fun deliveryNotificationsListByStepAndOpeningOneReadsIt() {
        val s = Messages(this)
        val main = main()
        messageTab(main)
        // Sorted by their tab argument, so index 0..3 matches the steps delivered, viewed,
        // interview, unsuitable.
        val lists = { main.supportFragmentManager.fragments.filterIsInstance<DeliveryMessageListFragment>()
            .sortedBy { it.requireArguments().getInt("delivery_curr_tab") } }
        val rows = { i: Int -> texts(lists()[i].binding.rvDelivery) }
        // Each list loads on its own, so the wait covers all four having rows.
        runUntil("four lists") { lists().size == 4 && (0..3).all { rows(it).isNotEmpty() } }
        assertTrue(rows(0).containsAll(listOf("初中语文教师", "阳光中学", "8-12k·13薪")))
        assertTrue(rows(0).any { it.startsWith("投递于 ") })
        assertTrue(rows(1).contains("初中数学教师") && rows(1).any { it.endsWith(" 您的简历被查看") })
        assertTrue(rows(2).contains("初中英语教师") && rows(2).any { it.endsWith(" 向您发起了面试邀约") })
        assertTrue(rows(3).containsAll(listOf("初中物理教师", "面议")) && rows(3).any { it.endsWith(" 您的简历被标记为不合适") })
        lists()[0].onLoadMore(lists()[0].binding.srlDelivery)  // the next page is empty: the rows stay
        host.Host.runUntil({ false }, 1000)
        assertTrue(rows(0).contains("初中语文教师"))

        val row = lists()[1].binding.rvDelivery.getChildAt(0)
        // The second tap falls in the double-tap window.
        row.performClick()
        row.performClick()
        val detail = started("detail")
        // Opening the row marks that delivery read.
        assertTrue(s.viewed.readC)
        assertEquals("com.bellevex.teacherjobs.activity.toc.MessageDetailActivity", detail.component!!.className)
        assertEquals(s.viewed.id, detail.getStringExtra("interviewId"))
        // currTab carries the list's index, 1 for the viewed step.
        assertEquals(1, detail.getIntExtra("currTab", -1))
        assertNull("a double tap opens it once", nextIntent())
    }

    @Test
    fun interactionNotificationsOpenThePostOrTheClosedPage() {
        val s = Messages(this)
        // State "3" on post 306 makes its row show "停止招聘" and sends its tap to ClosePostInfoPage.
        s.jobs.job("306").state = "3"
        val main = main()
        messageTab(main).binding.interactionMessageRv.performClick()
        val lists = { main.supportFragmentManager.fragments.filterIsInstance<InteractiveMessageListFragment>()
            .sortedBy { it.requireArguments().getInt("iteminteractive_curr_tab") } }
        // List 0 holds the collected and viewed interactions, list 1 the single invitation.
        runUntil("two lists") { lists().size == 2 && lists()[0].binding.rvInteractive.childCount == 2 && lists()[1].binding.rvInteractive.childCount == 1 }
        lists()[0].onLoadMore(lists()[0].binding.srlInteractive)  // the next page is empty: the rows stay
        host.Host.runUntil({ false }, 1000)
        val interested = lists()[0].binding.rvInteractive
        assertEquals(2, interested.childCount)
        // The later interaction, the collect, is listed first.
        assertTrue(texts(interested.getChildAt(0)).any { it.endsWith("  通过该岗位，收藏了您") })
        assertTrue(texts(interested.getChildAt(1)).any { it.endsWith("  通过该岗位，查看了您") })
        val invited = texts(lists()[1].binding.rvInteractive.getChildAt(0))
        assertTrue(invited.contains("停止招聘") && invited.any { it.endsWith("  邀请您投递该岗位") })

        interested.getChildAt(1).performClick()
        val post = started("post")
        // Tapping a row marks only that interaction read; collectedMe stays unread to the end.
        assertTrue(s.viewedMe.readC)
        assertEquals("PostDetail", post.getStringExtra("path"))
        assertEquals("{\"jobId\":\"302\", \"companyId\":\"2\"}", post.getStringExtra("params"))

        // Without this wait the next tap would be ignored as a double tap.
        pause()
        lists()[1].binding.rvInteractive.getChildAt(0).performClick()
        assertEquals("ClosePostInfoPage", started("closed post").getStringExtra("path"))
        assertTrue(s.invitedMe.readC)
        assertFalse(s.collectedMe.readC)
    }

    @Test
    fun clearingMarksEveryMessageReadAndHidesTheBadges() {
        val s = Messages(this)
        val main = main()
        val tab = messageTab(main)
        runUntil("badges") { main.binding.textSort.text == "6" }
        // One tap on the clear icon marks every delivery and interaction read, after which the
        // badges are hidden with GONE.
        tab.binding.clearIv.performClick()
        runUntil("cleared") {
            main.binding.textSort.visibility == View.GONE && tab.binding.sendMessageRedTv.visibility == View.GONE &&
                tab.binding.interactionMessageRedTv.visibility == View.GONE
        }
        assertTrue(s.jobs.deliveries.all { it.readC } && s.jobs.interactions.all { it.readC })
    }
}
