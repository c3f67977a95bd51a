/*
 * Drives MessageDetailActivity for one delivery made through the test backend's store. It routes
 * to the page by the delivery's id, waits for the loaded fields, then taps the reminder, history,
 * call and similar-post controls and checks both the screen and the store. Taps are spaced with
 * pause(), and dialogs are read as ShadowDialog's latest one, so each dialog is dismissed before
 * the next opens.
 */
package com.bellevex.teacherjobs.seeker

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.Jobs
import com.bellevex.teacherjobs.AppTest
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.activity.toc.MessageDetailActivity
import com.bellevex.teacherjobs.views.dialog.CheckInterviewStatusViewDialog
import com.bellevex.teacherjobs.views.dialog.ChoosePhoneDialog
import com.bellevex.teacherjobs.views.dialog.InterviewMinDialog
import com.bellevex.teacherjobs.views.dialog.ShowCallPhoneBeforeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Following one delivery: its step, reminding the school, its history, calling, delivering to similar posts. */
class DeliveryDetailTest : AppTest() {

    /**
     * A getter, so backend.store.jobs is read anew on each use rather than held from construction.
     */
    private val jobs: Jobs get() = backend.store.jobs

    /**
     * Opens the detail page with the delivery's id as "interviewId" and tab 0; the cast fails the
     * test if the route lands elsewhere.
     */
    private fun detail(d: Jobs.Delivery) = route("/app/main/toc/MessageDetailActivity") {
        withString("interviewId", d.id).withInt("currTab", 0)
    } as MessageDetailActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aDeliveryRemindsTheSchoolOnceADayShowsItsHistoryAndCallsThroughAVirtualNumber() {
        val me = jobs.seeker("13900000001", "林小雨")
        signIn(me.phone)
        val d = jobs.deliver(me, jobs.job("301"))
        val page = detail(d)
        // The page fills in asynchronously, so the job title is taken as the sign that the fields
        // below are loaded.
        runUntil("loaded") { page.binding.textJob.text == "初中语文教师" }
        assertEquals("简历待查看", page.binding.textInviteStatus.text)
        assertEquals("8-12k·13薪", page.binding.textStatusPrice.text)
        // The school's line joins its name with dictionary value "4" of code "2", read from the
        // store so a changed seed does not break the check.
        assertEquals("阳光中学 | " + backend.store.dictValue("2", "4"), page.binding.textCompany.text)
        assertEquals("赵主任", page.binding.textLeaderName.text)

        pause()
        page.binding.textHintLook.performClick()
        // The first reminder of the day is accepted with a toast, and urgeCount becomes 1.
        runUntil("reminded") { ShadowToast.getTextOfLatestToast() == "已提醒招聘者查看简历" }
        assertEquals(1, d.urgeCount)
        pause()
        page.binding.textHintLook.performClick()
        // A second reminder the same day opens InterviewMinDialog instead and leaves urgeCount at
        // 1.
        runUntil("limit dialog") { ShadowDialog.getLatestDialog() is InterviewMinDialog }
        assertEquals(1, d.urgeCount)
        ShadowDialog.getLatestDialog().dismiss()

        pause()
        page.binding.textProgress.performClick()
        runUntil("history") { ShadowDialog.getLatestDialog() is CheckInterviewStatusViewDialog }
        idle()
        val steps = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        // The newest step comes first, so the reminder must sit before "投递成功"; a missing reminder
        // gives index -1 and a missing "投递成功" an empty range, so either fails.
        assertTrue(steps.indexOf("已提醒招聘者查看简历") in 0 until steps.indexOf("投递成功"))
        ShadowDialog.getLatestDialog().dismiss()

        pause()
        page.binding.imagePhotoCall.performClick()
        runUntil("privacy call") { ShadowDialog.getLatestDialog() is ShowCallPhoneBeforeDialog }
        // Agreeing to the privacy notice swaps in ChoosePhoneDialog at once, with no wait needed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvUse).performClick()
        val choose = ShadowDialog.getLatestDialog() as ChoosePhoneDialog
        // single() requires exactly one virtual number between the seeker and callee "9003".
        val number = jobs.phoneNumbers.single { it.callerId == me.id && it.calleeId == "9003" }.number
        assertEquals("使用虚拟号码拨打 $number", choose.findViewById<TextView>(R.id.takePhotoTv).text)
        choose.findViewById<View>(R.id.takePhotoTv).performClick()
        // The call goes to the dialer with ACTION_DIAL and the virtual number as its tel: URI.
        val dial = nextIntent()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:$number", dial.dataString)
    }

    @Test
    fun similarPostsAreDeliveredInOneTapWithTheResume() {
        val me = jobs.seeker("13900000001", "林小雨")
        signIn(me.phone)
        val d = jobs.deliver(me, jobs.job("301"))
        val older = jobs.openJob("2", "9003", "初中语文教师（毕业班）", "102", "10201")
        val newer = jobs.openJob("3", "9004", "初中语文教师", "102", "10201")
        val page = detail(d)
        // The button counts the checked similar posts; 2 shows that both new posts start checked.
        runUntil("similar posts") { page.binding.textInviteSend.text == "一键投递2个简历" }
        idle()
        val list = page.binding.rcvJobMore
        val row = { i: Int ->  // scrolled to, as the list shows about one post at a time
            list.scrollToPosition(i)
            runUntil("post $i shown") { list.findViewHolderForAdapterPosition(i)?.itemView?.isShown == true }
            list.findViewHolderForAdapterPosition(i)!!.itemView
        }
        // Posts are listed newest first: newer, opened after older, comes at position 0.
        assertEquals(listOf(newer.name, older.name), (0..1).map { row(it).findViewById<TextView>(R.id.textJob).text })

        row(0).findViewById<View>(R.id.imageCheck).performClick()
        idle()
        row(1).findViewById<View>(R.id.imageCheck).performClick()
        idle()
        assertEquals("一键投递0个简历", page.binding.textInviteSend.text)
        page.binding.textInviteSend.performClick()
        // With nothing checked, sending is refused at once with a toast.
        assertEquals("请选择投递岗位", ShadowToast.getTextOfLatestToast())

        row(0).findViewById<View>(R.id.imageCheck).performClick()
        idle()
        page.binding.textInviteSend.performClick()
        // After a successful send the page closes itself.
        runUntil("delivered") { page.isFinishing }
        assertEquals("投递成功", ShadowToast.getTextOfLatestToast())
        // Only the rechecked newer post gets a delivery, of type 1; the unchecked older one gets
        // none.
        assertEquals(1, jobs.delivery(me.id, newer.id)!!.type)
        assertNull(jobs.delivery(me.id, older.id))
    }
}
