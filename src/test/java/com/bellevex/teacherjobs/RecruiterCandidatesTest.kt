/*
 * Robolectric tests that open the recruiter home's resume tab on seeded backend data and check
 * what it lists and does. Each test calls resumeTab, which stores seekers in the fields, records
 * deliveries and collections through `jobs`, opens MainActivity with openHome and switches to the
 * tab. Lists load asynchronously, so every check of loaded content waits in `until` before
 * asserting rows, buttons, toasts and the backend records the taps change. The top-level helpers
 * read the BaseQuickAdapter data behind each candidate list and its nested list of action buttons,
 * so assertions compare adapter data rather than drawn text. The home's controller is kept in
 * `home` so that leaveHome can tear it down after each test.
 */
package com.bellevex.teacherjobs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Jobs
import backend.Store
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.activity.tob.InviteInterviewActivity
import com.bellevex.teacherjobs.activity.tob.MainActivity
import com.bellevex.teacherjobs.activity.tob.ViewResumeActivity
import com.bellevex.teacherjobs.entity.InterviewListBean
import com.bellevex.teacherjobs.fragments.tob.ResumeListFragment
import com.bellevex.teacherjobs.fragments.tob.ResumeListOtherFragment
import com.bellevex.teacherjobs.fragments.tob.TabResumeFragment
import com.bellevex.teacherjobs.views.dialog.BaseCancelSureDialog
import com.bellevex.teacherjobs.views.dialog.ChoosePhoneDialog
import com.bellevex.teacherjobs.views.dialog.ShowCallPhoneBeforeDialog
import com.bellevex.teacherjobs.views.dialog.ShowCallPhoneHintDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The recruiter's candidates (home tab "resumes"): the five lists with the job filter and
 * "unread only", a candidate's resume, calling through a virtual number, unsuitable / restore /
 * invite to apply. The school is 阳光中学 (open posts 301-304).
 */
class RecruiterCandidatesTest : RecruiterTest() {
    /**
     * Read through on every access, so the tests always act on the jobs of whatever store
     * `backend` holds at that moment.
     */
    private val jobs: Jobs get() = backend.store.jobs
    /**
     * Set only by resumeTab; it stays null in a test that never opens the home, and leaveHome's
     * safe calls then skip the teardown.
     */
    private var home: ActivityController<MainActivity>? = null
    /**
     * Assigned by resumeTab; the tests read these seekers' ids after that call, and reading one
     * before it throws UninitializedPropertyAccessException.
     */
    lateinit var zhang: Store.User
    lateinit var li: Store.User
    lateinit var chen: Store.User
    lateinit var liu: Store.User
    lateinit var zhou: Store.User

    @After
    fun leaveHome() {
        // Runs the activity down in lifecycle order, so nothing from one test's home stays alive
        // in the next test.
        home?.pause()?.stop()?.destroy()
    }

    /**
     * zhang delivered to 301 (unread), li to 302 (read), zhou to 301 (unsuitable); chen collected post
     * 301; the recruiter collected liu for 303. The recruiter then opens the home's resume tab.
     */
    private fun resumeTab(): TabResumeFragment {
        // The returned recruiter's userId is needed below to record the recruiter's own collection
        // of liu.
        val me = recruiter("13900000002", "2")
        zhang = jobs.seeker("13700000001", "张老师")
        li = jobs.seeker("13700000002", "李老师")
        chen = jobs.seeker("13700000003", "陈老师")
        liu = jobs.seeker("13700000004", "刘老师")
        zhou = jobs.seeker("13700000005", "周老师")
        jobs.deliver(zhang, jobs.job("301"))
        jobs.deliver(li, jobs.job("302"))
        // Only this view makes li's delivery read; zhang's stays unread, which later gives the
        // unread count of 1 and the different button sets of the two rows.
        jobs.viewResume("9003", li, jobs.job("302"))
        // The delivery is changed in place rather than through the app, so zhou starts out in the
        // unsuitable list and already read, adding nothing to the unread count.
        jobs.deliver(zhou, jobs.job("301")).apply { handleProcess = Jobs.UNSUITABLE; readB = true }
        jobs.collectJob(chen, jobs.job("301"))
        jobs.collectSeeker(me.userId, liu, jobs.job("303"))
        // Every seed record must exist before this point, because the lists fetch their data when
        // the home opens.
        home = openHome(this)
        val main = home!!.get()
        main.binding.resumeIv.performClick()
        // The click only starts the fragment switch, so the fragment is looked up by its tag once
        // it reports itself visible.
        until("resume tab shown") { main.supportFragmentManager.findFragmentByTag("tabResumeFragment")?.isVisible == true }
        return main.supportFragmentManager.findFragmentByTag("tabResumeFragment") as TabResumeFragment
    }

    /**
     * Lists are told apart by currTab; as the tests use them, 0 is the pool of deliveries, 1 the
     * interested seekers, 2 the invited, 3 the collected and 4 the unsuitable. first throws if no
     * attached list has that index.
     */
    private fun list(tab: TabResumeFragment, index: Int) =
        tab.requireActivity().supportFragmentManager.fragments.filterIsInstance<ResumeListFragment>().first { it.currTab == index }

    @Test
    fun theFiveListsShowTheSchoolsCandidatesFilteredByJobAndUnreadWithCountsFromTheBackend() {
        val tab = resumeTab()
        val pool = list(tab, 0)
        until("lists loaded") {
            // List equality also checks order, so the backend's ordering of li before zhang is
            // part of what is tested.
            names(pool) == listOf("李老师", "张老师") && names(list(tab, 1)) == listOf("陈老师") &&
                names(list(tab, 3)) == listOf("刘老师") && names(list(tab, 4)) == listOf("周老师") && rows(list(tab, 2)).isEmpty()
        }
        assertEquals("全部岗位", tab.binding.textResumeTop.text.toString())
        // A read candidate offers the actions, an unread one its resume first.
        assertEquals(listOf("邀约面试", "拨打电话", "不合适"), buttons(pool, 0))
        assertEquals(listOf("查看简历"), buttons(pool, 1))
        val row = row(pool.binding.rvResume, 1)
        assertTrue(row.text(R.id.text_resume_title).endsWith("投递  初中语文教师"))
        assertEquals("意向工作地点：北京市 | 朝阳区", row.text(R.id.text_resume_company))
        // Collected but never delivered: invite to apply; unsuitable: restore.
        assertEquals(listOf("邀请投递"), buttons(list(tab, 3), 0))
        assertEquals(listOf("恢复至人才库"), buttons(list(tab, 4), 0))
        // One unread delivery and one unread "interested": dots on both tabs, the count on the filter.
        until("counts shown") { pool.binding.textResumeOnlyRead.text.toString() == "只看未读｜1" }
        assertEquals(View.VISIBLE, tab.binding.tabResume.getMsgView(0).visibility)
        assertEquals(View.VISIBLE, tab.binding.tabResume.getMsgView(1).visibility)

        // The job filter: the school's open posts; 初中数学教师 has only 李老师's (read) delivery.
        tab.binding.textResumeTop.performClick()
        val pop = shadowOf(app).latestPopupWindow.contentView
        val posts = pop.findViewById<RecyclerView>(R.id.rcv_post_List)
        @Suppress("UNCHECKED_CAST")
        val names = (posts.adapter as BaseQuickAdapter<com.bellevex.teacherjobs.entity.InterviewPostListBean, *>).data.map { it.name }
        // The popup's adapter holds one entry per open post of the school, in the order listed.
        assertEquals(listOf("初中物理教师", "初中英语教师", "初中数学教师", "初中语文教师"), names)
        tapRow(posts, names.indexOf("初中数学教师"))
        // The filtered post is 302: the pool keeps only li, and lists 1 and 4 empty because chen's
        // collection and zhou's delivery are both for 301.
        until("filtered") { names(pool) == listOf("李老师") && rows(list(tab, 1)).isEmpty() && rows(list(tab, 4)).isEmpty() }
        assertEquals("初中数学教师", tab.binding.textResumeTop.text.toString())
        // Post 302's only delivery is li's, which is read, so both the unread count and the two
        // tab dots drop to nothing.
        until("counts of the post") { pool.binding.textResumeOnlyRead.text.toString() == "只看未读｜0" }
        assertEquals(View.GONE, tab.binding.tabResume.getMsgView(0).visibility)
        assertEquals(View.GONE, tab.binding.tabResume.getMsgView(1).visibility)

        // Back to all posts, then only the unread ones.
        tab.binding.textResumeTop.performClick()
        // The popup's "all" entry clears the post filter instead of picking another post.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.text_fliter_all).performClick()
        until("all posts again") { names(pool) == listOf("李老师", "张老师") && names(list(tab, 1)) == listOf("陈老师") }
        assertEquals("全部岗位", tab.binding.textResumeTop.text.toString())
        // The same view works as a toggle: its text switches to offering all rows once only unread
        // ones are shown.
        pool.binding.textResumeOnlyRead.performClick()
        until("unread only") { names(pool) == listOf("张老师") }
        assertEquals("查看全部", pool.binding.textResumeOnlyRead.text.toString())
    }

    @Test
    fun aCandidatesResumeOpensOnTheResumePageAndReadingAnInterestedOneMarksItRead() {
        val tab = resumeTab()
        val interested = list(tab, 1)
        until("interested loaded") { names(interested) == listOf("陈老师") }
        // single asserts that seeding produced exactly one pack, the one from chen's collection of
        // 301.
        val pack = jobs.jobPacks.single()
        tapRow(interested.binding.rvResume, 0)
        val page = opened()
        assertEquals("ResumeDetailsPage", page.getStringExtra("path"))
        // Rows of the interested list open the resume page with type 2 and the pack id, while pool
        // rows (below) pass type 3 and the delivery id.
        assertEquals("{\"type\":\"2\", \"id\":\"${pack.id}\", \"jobId\":\"301\"}", page.getStringExtra("params"))
        // The school has read it; the seeker sees the school looked at the resume.
        assertTrue(pack.readB)
        // Opening the resume from this list marks the pack read and records an interaction for
        // chen, which is what the seeker side shows.
        assertTrue(jobs.interactions.any { it.appUserId == chen.id && it.operation == 1 && it.interactive == 1 })

        // In the talent pool the resume page itself reads the resume (not this list).
        val pool = list(tab, 0)
        until("pool loaded") { names(pool) == listOf("李老师", "张老师") }
        tapButton(pool, 1, "查看简历")
        assertEquals("{\"type\":\"3\", \"id\":\"${jobs.delivery(zhang.id, "301").id}\", \"jobId\":\"301\"}", opened().getStringExtra("params"))
        assertFalse(jobs.delivery(zhang.id, "301").readB)
        // A certified candidate's badge opens the certification page.
        backend.store.certificateRecords[li.id] = Store.CertificateRecord().apply { userId = li.id; state = "3"; holder = "5" }
        pool.binding.srlResume.autoRefresh()
        // Waits for the reloaded adapter data to carry the record's state before reading the row's
        // views.
        until("certified") { rows(pool).first().okAuthentication == "3" }
        val certified = row(pool.binding.rvResume, 0)
        assertEquals("已持证5年", certified.findViewById<TextView>(R.id.textYear).text.toString())
        certified.findViewById<View>(R.id.layout_resume_check).performClick()
        val certification = opened()
        assertEquals("Certification", certification.getStringExtra("path"))
        assertEquals("{\"appUserId\":\"${li.id}\", \"flag\":\"-1\"}", certification.getStringExtra("params"))

        // The other list variant opens the native resume page, whose invitation names no job yet.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ResumeListOtherFragment.newInstance(4, "")).commitNow()
        val other = host.supportFragmentManager.fragments.single() as ResumeListOtherFragment
        until("unsuitable loaded") { rows(other.binding.rvResume).map { it.userName } == listOf("周老师") }
        // The tap goes to the row's inner button list, which in this variant opens the native
        // ViewResumeActivity.
        row(other.binding.rvResume, 0).findViewById<RecyclerView>(R.id.rcv_resume_list).let { tapRow(it, 0) }
        val resume = next() as ViewResumeActivity
        // The resume page has to show all five entries 教师资格证0 to 教师资格证4.
        assertTrue(texts(resume).containsAll((0..4).map { "教师资格证$it" }))
        resume.binding.textInviteDelivery.performClick()
        val invite = next() as InviteInterviewActivity
        until("contact loaded") { invite.binding.textInviteUser.text.isNotEmpty() }
        invite.binding.textInviteSend.performClick()
        // An invitation started from the resume page has no job yet, so sending it only gives the
        // toast asking for a post.
        assertEquals("请选择岗位", toast())
    }

    @Test
    fun callingACandidateDialsTheVirtualNumberAndALongCallLeadsToAnInvitation() {
        val tab = resumeTab()
        val pool = list(tab, 0)
        until("pool loaded") { names(pool) == listOf("李老师", "张老师") }
        // Row 0 of the pool is li.
        tapButton(pool, 0, "拨打电话")
        // The first call of the day explains the virtual number first.
        (ShadowDialog.getLatestDialog() as ShowCallPhoneHintDialog).binding.tvUse.performClick()
        until("number fetched") { ShadowDialog.getLatestDialog() is ShowCallPhoneBeforeDialog }
        (ShadowDialog.getLatestDialog() as ShowCallPhoneBeforeDialog).binding.tvUse.performClick()
        val choose = ShadowDialog.getLatestDialog() as ChoosePhoneDialog
        // The backend's number record for the callee li is the number the dialog must offer.
        val number = jobs.phoneNumbers.single { it.calleeId == li.id }.number
        assertEquals("使用虚拟号码拨打 $number", choose.binding.takePhotoTv.text.toString())
        choose.binding.takePhotoTv.performClick()
        // The dial intent is only started, not run, so its action and tel: data can be checked
        // directly.
        val dial = nextIntent()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:$number", dial.dataString)

        // Away for more than a minute: back on the list, the app offers to invite the candidate.
        home!!.pause().stop()
        // Sixty-two seconds of looper time pass while the home is stopped, just over the one
        // minute the invitation offer depends on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62))
        home!!.restart().resume()
        val ask = ShadowDialog.getLatestDialog() as BaseCancelSureDialog
        assertEquals("是否邀约该人才进行面试", ask.binding.textContentDialog.text.toString())
        ask.binding.sureTv.performClick()
        val invite = nextIntent()!!
        assertEquals(InviteInterviewActivity::class.java.name, invite.component!!.className)
        // The invitation carries li's delivery id for 302 as interviewId, along with li's id and
        // the job.
        assertEquals(jobs.delivery(li.id, "302").id, invite.getStringExtra("interviewId"))
        assertEquals(li.id, invite.getStringExtra("appUserId"))
        assertEquals("302", invite.getStringExtra("jobId"))

        // A second call the same day goes straight to the number.
        tapButton(pool, 0, "拨打电话")
        until("number fetched again") { ShadowDialog.getLatestDialog() is ShowCallPhoneBeforeDialog }
    }

    @Test
    fun aCandidateIsMarkedUnsuitableRestoredOrInvitedToApplyOnce() {
        val tab = resumeTab()
        val pool = list(tab, 0)
        until("pool loaded") { names(pool) == listOf("李老师", "张老师") }
        // Row 0 of the pool is li; marking it sets the delivery's handleProcess and reloads the
        // pool.
        tapButton(pool, 0, "不合适")
        until("marked") { toast() == "李老师已标记为不合适" }
        assertEquals(Jobs.UNSUITABLE, jobs.delivery(li.id, "302").handleProcess)
        until("pool reloaded") { names(pool) == listOf("张老师") }

        val unsuitable = list(tab, 4)
        // The unsuitable list was loaded before li was marked, so it is refreshed by hand to show
        // li.
        unsuitable.binding.srlResume.autoRefresh()
        until("unsuitable reloaded") { names(unsuitable) == listOf("周老师", "李老师") }
        // Row 1 is li, since zhou stays first.
        tapButton(unsuitable, 1, "恢复至人才库")
        until("restored") { toast() == "李老师已恢复至人才库" }
        // Restoring gives the delivery VIEWED, the state of a read delivery.
        assertEquals(Jobs.VIEWED, jobs.delivery(li.id, "302").handleProcess)
        until("unsuitable list reloaded") { names(unsuitable) == listOf("周老师") }

        val collected = list(tab, 3)
        until("collected loaded") { names(collected) == listOf("刘老师") }
        tapButton(collected, 0, "邀请投递")
        until("invited") { toast() == "邀请投递成功" }
        // An invitation to apply is stored as an operation 2 interaction for liu and post 303.
        assertTrue(jobs.interactions.any { it.appUserId == liu.id && it.jobId == "303" && it.operation == 2 })
        val invited = list(tab, 2)
        invited.binding.srlResume.autoRefresh()
        until("invited list reloaded") { names(invited) == listOf("刘老师") }
        // Inviting again is refused; the server's reason is shown.
        tapButton(collected, 0, "邀请投递")
        until("refused") { toast() == "已邀请过该人才投递该岗位" }
        assertEquals(1, jobs.interactions.count { it.appUserId == liu.id && it.operation == 2 })
    }

    private fun opened(): Intent {
        // Waits for an activity to be started and then consumes its intent, so the next call sees
        // only later starts.
        until("a page opened") { shadowOf(app).peekNextStartedActivity() != null }
        return nextIntent()!!
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}

/** The recruiter home as the school-side dispatcher opens it (type 1: the school has posts), kept as a controller. */
fun openHome(test: AppTest): ActivityController<MainActivity> {
    // ARouter's navigation only records the start intent; nextIntent then takes it so MainActivity
    // is built with its extras, and setup creates, starts and resumes it.
    ARouter.getInstance().build("/app/main/tob/MainActivity").withInt("type", 1).withInt("isPermission", 1).navigation()
    return Robolectric.buildActivity(MainActivity::class.java, test.nextIntent()).setup()
}

/**
 * Only the adapter's class is checked by the cast; the element type is erased, so a wrong element
 * type fails only when a row is used.
 */
@Suppress("UNCHECKED_CAST")
fun rows(list: RecyclerView): List<InterviewListBean> = (list.adapter as BaseQuickAdapter<InterviewListBean, *>).data

/**
 * The candidate list's own RecyclerView holds one InterviewListBean per candidate.
 */
fun rows(f: ResumeListFragment) = rows(f.binding.rvResume)

fun names(f: ResumeListFragment) = rows(f).map { it.userName }

/** The action buttons of row [position] of a candidate list. */
fun RecruiterTest.buttons(f: ResumeListFragment, position: Int): List<String> {
    // Each candidate row holds a nested RecyclerView whose adapter data are the labels of its
    // buttons.
    @Suppress("UNCHECKED_CAST")
    val inner = row(f.binding.rvResume, position).findViewById<RecyclerView>(R.id.rcv_resume_list).adapter as BaseQuickAdapter<String, *>
    return inner.data.toList()
}

/** Taps button [name] of row [position] of a candidate list. */
fun RecruiterTest.tapButton(f: ResumeListFragment, position: Int, name: String) {
    val inner = row(f.binding.rvResume, position).findViewById<RecyclerView>(R.id.rcv_resume_list)
    // A label's index in the adapter data is also the position of its row in the inner list, so
    // the named button is found there.
    row(inner, buttons(f, position).indexOf(name)).findViewById<View>(R.id.text_resume_button).performClick()
}
