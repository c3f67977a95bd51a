/*
 * Robolectric tests of the recruiter's interview screens, driven from seeded backend data and
 * checked against the records the taps store. seed creates a read delivery from li to post 302,
 * and each opened activity controller goes into `controllers` so that close can tear them down,
 * last opened first. Native graphics make layout and drawing real, so wheelDown can touch a
 * measured time wheel, and cell, marked and tapDay can work out a day's place in the schedule's
 * month grid, read a pixel there and touch it. Every wait on loading or animation goes through
 * `until`.
 */
package com.bellevex.teacherjobs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Jobs
import backend.Store
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.activity.tob.AddUserInfoActivity
import com.bellevex.teacherjobs.activity.tob.ChooseJobOrUserActivity
import com.bellevex.teacherjobs.activity.tob.InviteInterviewActivity
import com.bellevex.teacherjobs.activity.tob.InviteInterviewSuccessActivity
import com.bellevex.teacherjobs.activity.tob.MainActivity
import com.bellevex.teacherjobs.entity.CalendarListData
import com.bellevex.teacherjobs.entity.InterviewPostListBean
import com.bellevex.teacherjobs.entity.InterviewUserBean
import com.bellevex.teacherjobs.fragments.tob.ResumeListFragment
import com.bellevex.teacherjobs.fragments.tob.TabInterviewFragment
import com.bellevex.teacherjobs.views.dialog.BaseCancelSureDialog
import com.bellevex.teacherjobs.views.dialog.ChooseInviteTimeWheelViewDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.YearMonth

/**
 * Interviews on the recruiter side: inviting a candidate (date, taken times, time wheel, mode,
 * job, contact, note), the success page, editing an invitation, the interview contacts and the
 * schedule. The school is 阳光中学 (open posts 301-304, address 202); 李老师 delivered to 302.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the wheel measures its rows and the schedule draws its marks
class RecruiterInterviewsTest : RecruiterTest() {
    /**
     * Read through on each access, so the tests use the jobs of the store `backend` currently
     * holds.
     */
    private val jobs: Jobs get() = backend.store.jobs
    /**
     * Filled by keep in the order activities open; the first entry is the controller a test opened
     * first.
     */
    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * LocalDate.toString gives the ISO form, so "$tomorrow 08:00:00" forms the date-time strings
     * that the interviews store.
     */
    private val tomorrow: LocalDate = LocalDate.now().plusDays(1)
    lateinit var li: Store.User

    @After
    fun close() {
        // Tearing down in reverse closes the most recently opened activity before the ones under
        // it.
        controllers.reversed().forEach { it.pause().stop().destroy() }
    }

    private fun seed(): String {
        // Returns the recruiter's userId; li's delivery to 302 is viewed by that recruiter, so it
        // starts out read.
        val me = recruiter("13900000002", "2")
        li = jobs.seeker("13700000002", "李老师")
        jobs.deliver(li, jobs.job("302"))
        jobs.viewResume(me.userId, li, jobs.job("302"))
        return me.userId
    }

    private fun <A : android.app.Activity> keep(controller: ActivityController<A>): A {
        controllers.add(controller)
        // Keeping the controller lets close destroy it and lets a test drive its lifecycle later.
        return controller.get()
    }

    private fun home(): MainActivity = keep(openHome(this))

    /** Taps day [date] of the invitation's calendar (today and the next month, weeks from Sunday). */
    private fun pickDay(invite: InviteInterviewActivity, date: LocalDate) {
        val days = invite.binding.calendarInvite.findViewById<RecyclerView>(R.id.list_date)
        val today = LocalDate.now()
        // The grid starts on the Sunday of today's week: DayOfWeek runs Monday 1 to Sunday 7, so %
        // 7 gives Sunday 0. With today a Wednesday (3) and date tomorrow, the tapped row is 3 + 1
        // = 4.
        tapRow(days, today.dayOfWeek.value % 7 + (date.toEpochDay() - today.toEpochDay()).toInt())
    }

    private fun wheelDialog(): ChooseInviteTimeWheelViewDialog {
        // The safe cast keeps waiting while another dialog is the latest one.
        until("time wheel shown") { (ShadowDialog.getLatestDialog() as? ChooseInviteTimeWheelViewDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as ChooseInviteTimeWheelViewDialog
    }

    /** Taps the row just below the wheel's middle and waits until it comes to rest there. */
    private fun wheelDown(wheel: WheelView) {
        val paint = Paint().apply { textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, app.resources.displayMetrics) }
        // Touches two line heights of 18sp text below the wheel's centre; with a 300 px wheel and
        // a 20 px line height, y is 150 + 40 = 190.
        val y = wheel.height / 2f + (paint.fontMetrics.descent - paint.fontMetrics.ascent) * 2f
        // The wheel moves by exactly one item to a later time, e.g. from 08:00 to 08:30.
        val target = wheel.currentItem + 1
        val t = SystemClock.uptimeMillis()
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.width / 2f, y, 0))
        // A down and up 50 ms apart at one point form a tap; the wheel then scrolls with an
        // animation, so the wait is for currentItem to reach the target.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.width / 2f, y, 0))
        until("wheel at $target") { wheel.currentItem == target }
    }

    @Test
    fun invitingACandidateSendsTheInterviewTheBackendStoresAndShowsItsSummary() {
        seed()
        // Another candidate's interview takes tomorrow 08:00.
        val other = jobs.seeker("13700000009", "吴老师")
        // This other interview takes tomorrow 08:00, which makes the wheel flag that time as
        // taken.
        jobs.interview("9003", other, jobs.job("301"), "$tomorrow 08:00:00")
        val main = home()
        main.binding.resumeIv.performClick()
        // The pool is found by its index and its content together, so the wait also covers the
        // fragment being attached.
        until("pool loaded") { main.supportFragmentManager.fragments.filterIsInstance<ResumeListFragment>().any { it.currTab == 0 && names(it) == listOf("李老师") } }
        val pool = main.supportFragmentManager.fragments.filterIsInstance<ResumeListFragment>().first { it.currTab == 0 }
        tapButton(pool, 0, "邀约面试")
        val invite = next() as InviteInterviewActivity
        val b = invite.binding
        // Job, address and contact are loaded after the page opens, so the checks wait until all
        // three are filled in.
        until("prefilled") { b.textInviteJob.text.isNotEmpty() && b.textInviteAddress.text.isNotEmpty() && b.textInviteUser.text.isNotEmpty() }
        assertEquals("邀请李老师参加面试", b.textInviteName.text.toString())
        assertEquals("初中数学教师", b.textInviteJob.text.toString())
        assertEquals("北京市朝阳区朝阳门外大街16号3号楼", b.textInviteAddress.text.toString())
        assertEquals("招聘老师·13900000002", b.textInviteUser.text.toString())
        // The checks run in input order: time before a date, then sending before a time, each
        // giving its own toast.
        b.layoutInviteTime.performClick()
        assertEquals("请选择面试日期", toast())
        b.textInviteSend.performClick()
        assertEquals("请选择面试时间", toast())

        // Tomorrow's times: 08:00 is taken (its status shows), 08:30 is free.
        pickDay(invite, tomorrow)
        val wheel = wheelDialog()
        assertEquals("选择面试时间", wheel.binding.titleTv.text.toString())
        // Item 0 is 08:00, the other candidate's taken time, so the status line shows.
        assertEquals("08:00", wheel.binding.wheelView.adapter.getItem(0))
        assertEquals(View.VISIBLE, wheel.binding.textStatus.visibility)
        assertEquals("该时间已有面试安排", wheel.binding.textStatus.text.toString())
        wheelDown(wheel.binding.wheelView)
        // After the wheel moves to 08:30 the status hides, since that time is free.
        until("free time") { wheel.binding.textStatus.visibility == View.GONE }
        wheel.binding.sureTv.performClick()
        assertEquals("08:30", b.textInviteTime.text.toString())

        // Another post of the school.
        b.layoutInviteJob.performClick()
        val chooser = next() as ChooseJobOrUserActivity
        // The chooser names the invitation's current post, 初中数学教师 (302), before listing the
        // others.
        until("posts listed") { chooser.binding.textCurrJob.text.toString() == "当前岗位：初中数学教师" }
        @Suppress("UNCHECKED_CAST")
        val posts = (chooser.binding.rvAddress.adapter as BaseQuickAdapter<InterviewPostListBean, *>).data.map { it.name }
        tapRow(chooser.binding.rvAddress, posts.indexOf("初中语文教师"))
        // Choosing a post finishes the chooser at once and writes the name back into the
        // invitation.
        assertTrue(chooser.isFinishing)
        assertEquals("初中语文教师", b.textInviteJob.text.toString())

        // Another contact: the phone must be a mobile number; the change is confirmed, not saved as a contact.
        b.layoutInviteUser.performClick()
        val contact = next() as AddUserInfoActivity
        assertEquals("编辑联系人", contact.binding.textTitle.text.toString())
        contact.binding.etName.setText("赵主任")
        // A seven-digit number keeps save disabled; the eleven-digit one below enables it.
        contact.binding.etPhone.setText("1381111")
        assertFalse(contact.binding.tvSave.isEnabled)
        contact.binding.etPhone.setText("13811112222")
        contact.binding.tvSave.performClick()
        val confirm = ShadowDialog.getLatestDialog() as BaseCancelSureDialog
        assertEquals("联系人发生修改，是否保存当前信息", confirm.binding.textContentDialog.text.toString())
        confirm.binding.sureTv.performClick()
        assertTrue(contact.isFinishing)
        assertEquals("赵主任·13811112222", b.textInviteUser.text.toString())
        // The confirmed change only goes into the invitation; no contact record is created.
        assertTrue(jobs.contacts.none { it.name == "赵主任" })

        // Online: the link is required; a note with its counter.
        click(b.onlineRb)
        // With online mode chosen, sending without a link is refused before anything is stored.
        click(b.textInviteSend)
        assertEquals("请输入线上面试链接", toast())
        click(b.etInvite)
        b.etInvite.setText("https://meet.example/room/7")
        b.etNote.setText("讲".repeat(201))
        // The 201-character note is held to 200 and the counter shows 200/200.
        assertEquals("200/200", b.tvContentLen.text.toString())
        b.etNote.setText("请准备一节试讲")
        assertEquals("7/200", b.tvContentLen.text.toString())
        b.textInviteSend.performClick()
        until("sent") { invite.isFinishing }
        val stored = jobs.interviews.single { it.appUserId == li.id }
        // 301 is the id of 初中语文教师, the post picked in the chooser, while resumeId still names li's
        // delivery to 302.
        assertEquals("301", stored.jobId)
        // Mode 1 is stored for this online interview; the offline one in the next test stores 2.
        assertEquals(1, stored.mode)
        assertEquals("$tomorrow 08:30:00", stored.meetTime)
        assertEquals(listOf("赵主任", "13811112222", "https://meet.example/room/7", "请准备一节试讲"),
            listOf(stored.name, stored.phone, stored.onlineLink, stored.note))
        assertEquals(jobs.delivery(li.id, "302").id, stored.resumeId)
        // The backend also leaves li a notice naming the new post's interview.
        assertTrue(jobs.notices.any { it.userId == li.id && it.text.contains("初中语文教师面试") })

        // The success page shows what the backend stored; following the account needs WeChat.
        val success = next() as InviteInterviewSuccessActivity
        val s = success.binding
        // The summary is loaded from the backend, so the wait covers both the time and the follow
        // button being filled in.
        until("summary shown") { s.textInterviewTime.text.isNotEmpty() && s.textNowAtion.text.isNotEmpty() }
        assertEquals(listOf("$tomorrow 08:30:00", "初中语文教师", "线上面试", "面试链接", "https://meet.example/room/7", "赵主任 13811112222", "请准备一节试讲"),
            listOf(s.textInterviewTime, s.textInterviewJob, s.textInterviewType, s.textAddressHint, s.textInterviewAddress, s.textInterviewPerson, s.textInterviewMore).map { it.text.toString() })
        // The name shown is that of the advisor of company "2", the recruiter's school.
        assertEquals(schools.advisor(schools.companies["2"]).name, s.textUserName.text.toString())
        assertEquals("立即关注", s.textNowAtion.text.toString())
        s.textNowAtion.performClick()
        // The follow button only gives this toast when tapped in the test.
        assertEquals("请安装微信", toast())
        // Back: the home shows the interview tab.
        s.viewInviteBack.performClick()
        assertTrue(success.isFinishing)
        // Leaving the success page brings the home back with its interview tab visible.
        until("interview tab") { main.supportFragmentManager.findFragmentByTag("tabInterviewFragment")?.isVisible == true }
    }

    @Test
    fun editingAnInvitationMovesItsTime() {
        val me = seed()
        // The note is set on the stored object directly, so the page must load it from the
        // backend.
        val interview = jobs.interview(me, li, jobs.job("302"), "$tomorrow 10:00:00")
        interview.note = "带上教案"
        // As the interview page of React Native opens it.
        val invite = route("/app/main/tob/InviteInterviewActivity") {
            // interviewId takes the delivery id (resumeId) and id the interview's own id; the page
            // loads the saved invitation from them.
            withString("interviewId", interview.resumeId).withString("interviewUserName", "李老师").withString("jobId", "302").withString("id", interview.id)
        } as InviteInterviewActivity
        val b = invite.binding
        until("loaded") { b.textInviteTime.text.isNotEmpty() && b.textInviteJob.text.isNotEmpty() }
        // With an id present the page edits instead of inviting, and the send button says so.
        assertEquals("修改面试邀请", b.textInviteSend.text.toString())
        assertEquals(listOf("10:00", "北京市朝阳区朝阳门外大街16号3号楼", "招聘老师·13900000002", "带上教案"),
            listOf(b.textInviteTime, b.textInviteAddress, b.textInviteUser, b.etNote).map { it.text.toString() })

        // The wheel opens on the saved time (taken by this interview); the next half hour is free.
        b.layoutInviteTime.performClick()
        val wheel = wheelDialog()
        // The wheel opens at the saved 10:00, and the status shows because this interview itself
        // takes that time.
        assertEquals("10:00", wheel.binding.wheelView.adapter.getItem(wheel.binding.wheelView.currentItem))
        assertEquals(View.VISIBLE, wheel.binding.textStatus.visibility)
        wheelDown(wheel.binding.wheelView)
        wheel.binding.sureTv.performClick()
        // Switching to online and back restores the offline layout with the address shown.
        click(b.onlineRb)  // and back: it stays an offline interview at its address
        click(b.offlineRb)
        assertTrue(b.textInviteAddress.isShown)
        b.textInviteSend.performClick()
        until("saved") { invite.isFinishing }
        assertEquals("修改成功", toast())
        // The stored interview object itself changes: its time moves to 10:30, it stays offline
        // (mode 2) and no second interview is added.
        assertEquals("$tomorrow 10:30:00", interview.meetTime)
        assertEquals(2, interview.mode)
        assertEquals(1, jobs.interviews.size)
        // li is told about the change to the 初中数学教师 interview.
        assertTrue(jobs.notices.any { it.userId == li.id && it.text.contains("修改了初中数学教师的面试信息") })
    }

    @Test
    fun theInterviewContactsAreAddedEditedDeletedAndChosen() {
        val me = seed()
        jobs.contact("2", me, "钱老师", "13622223333")
        // Its route with isUser (no screen of the app passes it yet), kept as a controller to come back to it.
        ARouter.getInstance().build("/app/main/tob/ChooseJobOrUserActivity").withBoolean("isUser", true).navigation()
        // As the first kept controller, this chooser is controllers[0] later on.
        val chooser = keep(Robolectric.buildActivity(ChooseJobOrUserActivity::class.java, nextIntent()).setup())
        @Suppress("UNCHECKED_CAST")
        fun contacts() = (chooser.binding.rvAddress.adapter as BaseQuickAdapter<InterviewUserBean, *>).data
        until("contacts listed") { contacts().map { it.name } == listOf("钱老师") }
        assertEquals("选择联系人", chooser.binding.tvSelectTitle.text.toString())
        chooser.binding.tvSave.performClick()
        // Saving with no contact selected is refused with a toast.
        assertEquals("请选择联系人", toast())

        // Add: saved once the phone is a mobile number; back on the list the new one is chosen.
        chooser.binding.tvAdd.performClick()
        val add = next() as AddUserInfoActivity
        assertEquals("添加联系人", add.binding.textTitle.text.toString())
        add.binding.etName.setText("孙老师")
        add.binding.etPhone.setText("136444")
        // Save stays disabled until the phone is a full mobile number.
        assertFalse(add.binding.tvSave.isEnabled)
        add.binding.etPhone.setText("13644445555")
        add.binding.tvSave.performClick()
        until("added") { add.isFinishing }
        val sun = jobs.contacts.single { it.name == "孙老师" }
        // The new contact is stored with the recruiter's company, "2".
        assertEquals(listOf("13644445555", "2"), listOf(sun.phone, sun.companyId))
        // Pausing and resuming the chooser stands for coming back from the add page; the list must
        // then hold the new contact and have it selected.
        controllers[0].pause().resume()
        until("new contact chosen") { contacts().map { it.name to it.isSelect } == listOf("钱老师" to false, "孙老师" to true) }

        // Edit the first one: the change is confirmed and saved.
        row(chooser.binding.rvAddress, 0).findViewById<View>(R.id.tvEdit).performClick()
        val edit = next() as AddUserInfoActivity
        // The edit page opens filled with the row's name and phone.
        assertEquals(listOf("编辑联系人", "钱老师", "13622223333"), listOf(edit.binding.textTitle, edit.binding.etName, edit.binding.etPhone).map { it.text.toString() })
        edit.binding.etPhone.setText("13699990000")
        edit.binding.tvSave.performClick()
        (ShadowDialog.getLatestDialog() as BaseCancelSureDialog).binding.sureTv.performClick()
        until("edited") { edit.isFinishing }
        assertEquals("13699990000", jobs.contacts.single { it.name == "钱老师" }.phone)

        // Delete the second one (the first one offers no delete).
        assertEquals(View.GONE, row(chooser.binding.rvAddress, 0).findViewById<View>(R.id.tvDelete).visibility)
        row(chooser.binding.rvAddress, 1).findViewById<View>(R.id.tvDelete).performClick()
        until("deleted") { toast() == "删除用户成功" && contacts().map { it.name } == listOf("钱老师") }
        assertTrue(jobs.contacts.none { it.name == "孙老师" })

        // Choose one.
        tapRow(chooser.binding.rvAddress, 0)
        chooser.binding.tvSave.performClick()
        assertTrue(chooser.isFinishing)
    }

    @Test
    fun theScheduleMarksTheDaysWithInterviewsAndListsADay() {
        val me = seed()
        val zhang = jobs.seeker("13700000001", "张老师")
        val today = LocalDate.now()
        val next = YearMonth.now().plusMonths(1)
        // An interview at 00:00 today has already begun, which makes its status 待反馈.
        jobs.interview(me, li, jobs.job("302"), "$today 00:00:00")
        val late = jobs.interview(me, zhang, jobs.job("301"), "${next.atDay(10)} 14:00:00")
        // Created after the 14:00 one but earlier in the day, so the list's expected order early,
        // late shows sorting by time rather than by creation.
        val early = jobs.interview(me, li, jobs.job("301"), "${next.atDay(10)} 09:00:00")
        // This interview's state is set to "3", and the 20th is not marked.
        jobs.interview(me, zhang, jobs.job("303"), "${next.atDay(20)} 09:00:00").state = "3"
        val main = home()
        main.binding.interviewIv.performClick()
        until("schedule shown") { main.supportFragmentManager.findFragmentByTag("tabInterviewFragment")?.isVisible == true }
        val schedule = main.supportFragmentManager.findFragmentByTag("tabInterviewFragment") as TabInterviewFragment
        val b = schedule.binding
        @Suppress("UNCHECKED_CAST")
        fun records() = (b.rvPost.adapter as BaseQuickAdapter<CalendarListData.Data.Record, *>).data
        // Today: one interview whose time has passed, awaiting feedback.
        until("today listed") { records().size == 1 }
        val row = row(b.rvPost, 0)
        assertEquals(listOf("00:00", "李老师", "线下面试", "应聘岗位：初中数学教师", "待反馈"),
            listOf(R.id.textTime, R.id.textName, R.id.textInterviewStatus, R.id.textJob, R.id.textStatus).map { row.findViewById<android.widget.TextView>(it).text.toString() })
        // The dot is drawn asynchronously, so the pixel check is retried until it holds.
        until("today marked") { marked(schedule, today.dayOfMonth) }

        // Next month: the 10th is marked, the 20th (cancelled) is not; the 10th lists its two by time.
        b.calendarNextIv.performClick()
        // The header reads year年month月; cell parses this same text.
        assertEquals("${next.year}年${next.monthValue}月", b.dateTv.text.toString())
        until("next month marked") { marked(schedule, 10) }
        assertFalse(marked(schedule, 20))
        tapDay(schedule, 10)
        until("the 10th listed") { records().map { it.id } == listOf(early.id, late.id) }
        // The 09:00 interview lies in the next month, so its status is 未开始.
        assertEquals("未开始", row(b.rvPost, 0).findViewById<android.widget.TextView>(R.id.textStatus).text.toString())
        // Row 1 is the 14:00 interview; its details page gets that interview's id.
        tapRow(b.rvPost, 1)
        val details = nextIntent()!!
        assertEquals("InterviewDetails", details.getStringExtra("path"))
        assertEquals("{\"InterViewId\":\"${late.id}\"}", details.getStringExtra("params"))
        // A day without interviews lists none.
        tapDay(schedule, 11)
        // The 11th has no interviews, so the list empties.
        until("the 11th empty") { records().isEmpty() }
    }

    /**
     * The month grid is child 1 of the schedule's calendar view.
     */
    private fun monthView(schedule: TabInterviewFragment): View = schedule.binding.calendarView.getChildAt(1)

    /** The cell of [day] in the month shown: left, top, width, height. */
    private fun cell(schedule: TabInterviewFragment, day: Int): IntArray {
        val view = monthView(schedule)
        // Year and month come from the header; GregorianCalendar months are zero-based, hence the
        // minus one.
        val first = java.util.GregorianCalendar(schedule.binding.dateTv.text.split("年")[0].toInt(),
            schedule.binding.dateTv.text.split("年")[1].removeSuffix("月").toInt() - 1, 1)
        // DAY_OF_WEEK gives Sunday 1, so the first day's column counts from Sunday 0. With the 1st
        // a Wednesday (4), day 10 has index 3 + 9 = 12: column 5, row 1.
        val index = first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + day - 1
        val w = view.width / 7
        // Each row is 56dp high, converted to pixels for the test's display.
        val h = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, app.resources.displayMetrics))
        return intArrayOf(index % 7 * w, index / 7 * h, w, h)
    }

    /** Whether the month view draws SingleMonthView's orange dot on [day]. */
    private fun marked(schedule: TabInterviewFragment, day: Int): Boolean {
        val view = monthView(schedule)
        // A grid that has not been laid out has width 0, and no bitmap can be created from it.
        assertNotEquals(0, view.width)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val (x, y, w, h) = cell(schedule, day).toList()
        val pad = Math.round(2 * app.resources.displayMetrics.density)
        // The sample point is two-thirds across the cell and 2dp above a third of its height.
        return bitmap.getPixel(x + w * 2 / 3, y + h / 3 - pad) == 0xFFFF5D05.toInt()
    }

    private fun tapDay(schedule: TabInterviewFragment, day: Int) {
        val (x, y, w, h) = cell(schedule, day).toList()
        val t = SystemClock.uptimeMillis()
        val view = monthView(schedule)
        // A down and up at the cell's centre form a tap on that day.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x + w / 2f, y + h / 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + w / 2f, y + h / 2f, 0))
    }
}
