/*
 * Exercises the recruiter's post tab and the publishing screens behind it. postTab seeds a joined
 * member of school 1 and runs an optional before block that adds posts or places. It then
 * cold-starts the app so the splash routes to MainActivity, and opens the tab. It sets the fields
 * me and main, which every other helper reads, so it must run first. list, rows, item, titles and
 * buttons read the five PostListFragment tabs, while openPublish, tap, shown, spin, dialogText and
 * confirm drive screens and dialogs. post and place write records straight into backend.store, and
 * the tests assert on both the views and the stored jobs and places.
 */
package com.bellevex.teacherjobs

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import backend.Companies
import backend.Jobs
import backend.Store
import com.bellevex.teacherjobs.activity.tob.AddPostDescActivity
import com.bellevex.teacherjobs.activity.tob.AddWorkAddressActivity
import com.bellevex.teacherjobs.activity.tob.ChoosePostWelfareActivity
import com.bellevex.teacherjobs.activity.tob.ChooseSchoolMapActivity
import com.bellevex.teacherjobs.activity.tob.ChooseWorkAddressActivity
import com.bellevex.teacherjobs.activity.tob.MainActivity
import com.bellevex.teacherjobs.activity.tob.PostDetailActivity
import com.bellevex.teacherjobs.activity.tob.PublishPostActivity
import com.bellevex.teacherjobs.activity.tob.SchoolMapActivity
import com.bellevex.teacherjobs.activity.tob.SharePostActivity
import com.bellevex.teacherjobs.activity.toc.SplashActivity
import com.bellevex.teacherjobs.databinding.ItemChooseWorkAddressBinding
import com.bellevex.teacherjobs.databinding.ItemPostListBinding
import com.bellevex.teacherjobs.databinding.ItemSubjectBinding
import com.bellevex.teacherjobs.fragments.dialog.ChoosePostTypeFragment
import com.bellevex.teacherjobs.fragments.dialog.PostDescFragment
import com.bellevex.teacherjobs.fragments.dialog.PostExperienceFragment
import com.bellevex.teacherjobs.fragments.tob.PostListFragment
import com.bellevex.teacherjobs.fragments.tob.TabPostFragment
import com.bellevex.teacherjobs.views.dialog.UsePostModeListDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The recruiter's job posts from the post tab: lists by state, publishing, drafts, templates, detail, state changes, sharing. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured (the wheels' rows) and the poster encoded as on a device
class RecruiterPostsTest : RecruiterTest() {
    /**
     * Set by postTab before anything else reads it. post() uses its userId as the default
     * publisher.
     */
    lateinit var me: Companies.Member
    /**
     * Also set by postTab. list() searches this activity's fragments.
     */
    lateinit var main: MainActivity
    /**
     * A getter, so each read goes to the store's current jobs.
     */
    val jobs: Jobs get() = backend.store.jobs

    /** Starts the app as a joined recruiter of school 1 who last used the recruiter side, and opens the post tab. */
    private fun postTab(before: () -> Unit = {}): TabPostFragment {
        val user = signIn("13900000002")
        me = schools.recruiter(user, "1", false)
        me.name = "郑老师"
        // Runs once the member exists, so post() can publish as me. It runs before the app starts,
        // so the first list loads include whatever it adds.
        before()
        // A stored user and a recruiter-side login record of type "2" make the splash route to the
        // recruiter home.
        prefs.edit().putString("user", "{}").commit()
        user.loginRecords.add(Store.LoginRecord().apply { id = "1"; type = "2"; insertDate = "2026-01-01 08:00:00" })
        Host.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as SplashActivity
        // peekNextStartedActivity leaves MainActivity queued for next() below.
        until("the start routed") { shadowOf(app).peekNextStartedActivity() != null }
        main = next() as MainActivity
        main.binding.postIv.performClick()
        until("post tab shown") { main.supportFragmentManager.findFragmentByTag("tabPostFragment")?.isVisible == true }
        return main.supportFragmentManager.findFragmentByTag("tabPostFragment") as TabPostFragment
    }

    /** The list of tab [tab] (0 open, 1 pending, 2 offline, 3 templates, 4 the school's other posts). */
    private fun list(tab: Int): PostListFragment =
        (main.supportFragmentManager.fragments + main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
            .filterIsInstance<PostListFragment>().single { it.mCurrTab == tab }

    /**
     * Counts the adapter's data rather than laid-out rows, so rows not yet bound to views are
     * included.
     */
    private fun rows(tab: Int): Int = (list(tab).binding.rvPost.adapter as BaseQuickAdapter<*, *>).data.size

    /**
     * Binds the view at position with the post item layout. row() needs that row to be laid out.
     */
    private fun item(tab: Int, position: Int) = ItemPostListBinding.bind(row(list(tab).binding.rvPost, position))

    /** The titles of tab [tab]'s rows. */
    private fun titles(tab: Int): List<String> =
        (0 until rows(tab)).map { item(tab, it).textPostTitle.text.toString() }

    /** The labels of a row's buttons, left to right. */
    private fun buttons(row: ItemPostListBinding): List<String> = texts(row.rcvPostList).reversed()

    /**
     * Collects every TextView's text depth first, and any other view that is not a ViewGroup adds
     * nothing. It overloads the texts that other tests call with an activity.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the text [label] inside [view]. */
    private fun tap(view: View, label: String) {
        // Searches depth first and returns the first TextView whose text equals label exactly.
        fun find(v: View): TextView? = when (v) {
            is TextView -> v.takeIf { it.text.toString() == label }
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The !! throws when no view has that text, so the test fails at the missing button.
        find(view)!!.performClick()
    }

    /** The dialog fragment [tag] that [activity] shows. */
    private inline fun <reified F : Fragment> shown(activity: FragmentActivity, tag: String): F {
        // Waits until the fragment's view is actually on screen, not merely added. The cast fails
        // if the tag holds another type.
        until("$tag shown") { activity.supportFragmentManager.findFragmentByTag(tag)?.view?.isShown == true }
        return activity.supportFragmentManager.findFragmentByTag(tag) as F
    }

    /** Turns [wheel] by [rows] rows as a person does: tapping a row above or below the middle, at most two away. */
    private fun spin(wheel: WheelView, rows: Int) {
        // The wheel must be laid out, because the tap position is computed from its height.
        until("wheel shown") { wheel.isShown && wheel.height > 0 }
        // rowHeight is a private WheelView method reached by reflection. It gives one row's height
        // in pixels.
        val h = WheelView::class.java.getDeclaredMethod("rowHeight").apply { isAccessible = true }.invoke(wheel) as Float
        var left = rows
        while (left != 0) {
            // Moves at most two rows per tap. For rows = 5 the steps are 2, 2 and 1, and for rows
            // = -3 they are -2 and -1.
            val step = left.coerceIn(-2, 2)
            val target = wheel.currentItem + step
            // The middle row sits at half the height, and a row step rows away lies step times the
            // row height from it. A negative step taps above the middle.
            val y = wheel.height / 2f + step * h
            val t = SystemClock.uptimeMillis()
            // A down and an up at the same point, 50 ms apart, make a tap, which the wheel answers
            // by scrolling to the tapped row.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, y, 0))
            // currentItem changes once the scroll reaches the row. Only then is the step
            // subtracted from what is left.
            until("wheel at $target") { wheel.currentItem == target }
            Host.runUntil({ false }, 300) // it comes to rest and reports the row
            left -= step
        }
    }

    /** Opens the publish screen from the post tab's send button. */
    private fun openPublish(tab: TabPostFragment): PublishPostActivity {
        Thread.sleep(1000) // the send button drops a tap within a second of the last one
        tab.binding.sendIv.performClick()
        until("publish screen asked for") { shadowOf(app).peekNextStartedActivity() != null }
        return next() as PublishPostActivity
    }

    /** The message of the dialog in front. */
    private fun dialogText(): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_content_dialog).text.toString()

    /** A second work address of school 1, [detailed] in Haidian. */
    private fun place(detailed: String): Jobs.Place = Jobs.Place().apply {
        // Place 201 is the school's seeded address. Its region, location codes and position are
        // copied, so the new place lies in the same district.
        val seed = jobs.place("201")
        // A fresh id and companyId "1" tie the place to the school, and the door number is left
        // empty.
        id = backend.store.newId(); companyId = "1"; type = "2"; codeProvince = seed.codeProvince; codeCity = seed.codeCity
        codeArea = seed.codeArea; nameProvince = seed.nameProvince; nameCity = seed.nameCity; nameArea = seed.nameArea
        detailedAddress = detailed; doorplate = ""; locationCodes = seed.locationCodes; locationName = seed.locationName; position = seed.position
        // Adding it to the store makes it appear in the address lists the app loads.
        jobs.places.add(this)
    }

    /** Opens the detail of row [position] of tab [tab]. */
    private fun detail(tab: Int, position: Int = 0): PostDetailActivity {
        // Waits until the row exists, because the lists reload asynchronously after each change.
        until("tab $tab listed") { rows(tab) > position }
        tapRow(list(tab).binding.rvPost, position)
        val detail = next() as PostDetailActivity
        // The detail loads its post after opening, so a non-empty name shows it is ready.
        until("detail shown") { detail.binding.tvName.text.isNotEmpty() }
        return detail
    }

    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.sureTv).performClick()

    /** A post of mine in [state] (one of Jobs' states), made as an open post then moved. */
    private fun post(name: String, state: String, publisher: String = me.userId): Jobs.Job =
        jobs.openJob("1", publisher, name, "101", "10102").also { it.state = state }

    @Test
    fun myPostsAreListedByStateInFiveTabs() {
        val tab = postTab {
            val open = post("小学数学教师", Jobs.OPEN)
            // An empty name shows in the pending list under a placeholder title, checked below.
            post("", Jobs.PENDING)
            post("小学英语教师", Jobs.OFFLINE)
            post("数学模板", Jobs.TEMPLATE)
            // A post by another publisher lands in tab 4, the school's other posts, and not in my
            // open list.
            post("小学美术教师", Jobs.OPEN, "9001")
            // One delivery to the open post makes its row's count read 1.
            jobs.deliver(jobs.seeker("13700000001", "孙同学"), open)
        }
        until("lists loaded") { (0..4).all { rows(it) == 1 } }
        assertEquals(listOf("开放中", "待发布", "已下线", "岗位模版", "公司其他岗位"), (0..4).map { tab.binding.postTab.getTitleView(it).text.toString() })
        val first = item(0, 0)
        assertEquals("小学数学教师", first.textPostTitle.text.toString())
        // The status line joins city, experience, education and pay with bars. Pay 8 to 12 with 13
        // months shows as 8k~12k·13薪.
        assertEquals("北京市 | 1-3年 | 本科 | 8k~12k·13薪", first.textPostStatus.text.toString().trim())
        assertEquals("1", first.textPostNumber.text.toString())
        // Each state has its own buttons. Open posts can be copied and shared, pending posts
        // edited or deleted, and offline posts republished. Templates can be edited, deleted or
        // used, and colleagues' posts can only be copied.
        assertEquals(listOf("复制岗位", "分享岗位"), buttons(first))
        assertTrue(item(1, 0).textPostTitle.text.startsWith("待发布岗位"))
        assertEquals(listOf("删除", "编辑岗位"), buttons(item(1, 0)))
        assertEquals(listOf("再次发布"), buttons(item(2, 0)))
        assertEquals(listOf("删除", "编辑模版", "使用模版"), buttons(item(3, 0)))
        assertEquals("王校长", item(4, 0).tvUserName.text.toString())
        assertEquals(listOf("复制岗位"), buttons(item(4, 0)))
    }

    @Test
    fun aNewPostIsPublishedWithEverySubEditor() {
        val tab = postTab()
        // With okIntelDeliver "1" the send button refuses with a toast. With "2" it opens the
        // publish screen.
        me.okIntelDeliver = "1"
        tab.binding.sendTv.performClick()
        until("refused") { toast() == "已加入学校，且学校管理员分配招聘权限后可发布岗位" }
        me.okIntelDeliver = "2"
        val publish = openPublish(tab)
        // The school's address, place 201, is preselected and is later saved as placeId "201".
        until("the school's address preselected") { publish.binding.tvAddressDec.text.toString() == "北京市海淀区花园北路12号" }
        publish.binding.tvSend.performClick()
        assertEquals("当前内容未编辑完整", toast())

        publish.binding.etPostName.setText("三年级语文教师")
        publish.binding.tvPostType.performClick()
        val type = shown<ChoosePostTypeFragment>(publish, "ChooseSubjectFragment")
        until("types listed") { type.binding.leftRv.adapter!!.itemCount == 3 }
        type.binding.sureTv.performClick()
        assertEquals("请选择您的学科", toast())
        // The subject is row 0 of the nested list inside the first type's row. It is stored as
        // jobTypeId 101 and jobTypeMin 10101.
        tapRow(ItemSubjectBinding.bind(row(type.binding.leftRv, 0)).itemRv, 0)
        type.binding.sureTv.performClick()
        assertEquals("小学语文教师", publish.binding.tvPostType.text.toString())

        publish.binding.tvPostDec.performClick()
        val desc = next() as AddPostDescActivity
        desc.binding.etContent.setText("负责语文教学")
        desc.binding.tvSave.performClick()
        // Six characters fall under the ten-character minimum, so saving is refused and the screen
        // stays open.
        assertEquals("岗位描述内容不得少于10个字", toast())
        desc.binding.tvSee.performClick()
        val templates = shown<PostDescFragment>(desc, "PostDescFragment")
        until("a template shown") { templates.binding.nameTv.text.toString() == "学科教师通用模板" }
        // tvChange moves to the next description template, and tvCopy writes that template into
        // the editor.
        templates.binding.tvChange.performClick()
        assertEquals("小学教师模板", templates.binding.nameTv.text.toString())
        templates.binding.tvCopy.performClick()
        val description = desc.binding.etContent.text.toString()
        assertTrue(description.startsWith("1. 负责小学相关学科的教学工作"))
        desc.binding.tvSave.performClick()
        assertEquals(description, publish.binding.tvPostDec.text.toString())

        publish.binding.tvWelfareDec.performClick()
        val welfare = next() as ChoosePostWelfareActivity
        until("welfare listed") { welfare.binding.rvWelfare.adapter!!.itemCount == 13 }
        // Welfare row i carries id i + 1. The first eight taps give ids 1, 2 and 5 to 10, and the
        // ninth tap, on row 10, is refused with a toast.
        for (i in listOf(0, 1, 4, 5, 6, 7, 8, 9, 10)) tapRow(welfare.binding.rvWelfare, i)
        assertEquals("至多可选择8个岗位福利", toast())
        assertEquals("已选8/8个标签", welfare.binding.tvNum.text.toString())
        welfare.binding.tvSave.performClick()
        // The chosen welfare labels are joined with plus signs on the publish screen.
        assertEquals("五险一金+带薪寒暑假+节日福利+年终奖+绩效奖金+定期体检+交通补贴+餐补", publish.binding.tvWelfareDec.text.toString())

        publish.binding.tvExperience.performClick()
        val wheels = shown<PostExperienceFragment>(publish, "PostExperienceFragment")
        assertEquals("1-3年", wheels.binding.tvExperience.text.toString())
        // Each wheel turns by the given rows from its starting position, so experience moves one
        // row, from 1-3年 to 3-5年.
        spin(wheels.binding.wheelViewExperience, 1)
        wheels.binding.tvNext.performClick()
        spin(wheels.binding.wheelViewEducation, 5)
        wheels.binding.tvNext.performClick()
        // The three salary wheels give a minimum of 6, a maximum of 9 and 13 months, stored as
        // payMin, payMax and payNum.
        spin(wheels.binding.wheelViewSalaryOne, 3)
        spin(wheels.binding.wheelViewSalaryTwo, 2)
        spin(wheels.binding.wheelViewSalaryThree, 1)
        until("salary shown") { wheels.binding.tvSalary.text.toString() == "6-9k·13薪" }
        assertEquals("3-5年" to "本科", wheels.binding.tvExperience.text.toString() to wheels.binding.tvEducation.text.toString())
        wheels.binding.tvNext.performClick()
        assertEquals(listOf("3-5年", "本科", "6-9k·13薪"), listOf(publish.binding.tvExperience, publish.binding.tvEducation, publish.binding.tvSalary).map { it.text.toString() })

        // The plus button raises the number to recruit from 1 to 2.
        publish.binding.ivAdd.performClick()
        // These three choices are stored as jobDuties "2", workMode "3" and okTeacherCertificate
        // "1".
        publish.binding.run { listOf(rbWorkFull, rbModeCompany, rbTeacherHave).forEach { it.isChecked = true } }
        // Choosing provided accommodation is stored as encase "2", which the detail shows as its
        // accommodation label.
        tap(publish.binding.tvPostAccommodation, "提供")
        publish.binding.tvSend.performClick()
        // A complete post still asks for confirmation before it is published.
        assertEquals("是否确认发布岗位", dialogText())
        confirm()
        until("published") { publish.isFinishing }
        assertEquals("发布成功", toast())
        val post = jobs.jobs.last()
        assertEquals(listOf("三年级语文教师", Jobs.OPEN, me.userId, "101", "10101", "5", "6", "6", "9", "13", "2", "201", description),
            post.run { listOf(name, state, publisherId, jobTypeId, jobTypeMin, experience, education, payMin, payMax, payNum, numRecruit, placeId, this.description) })
        assertEquals(listOf("2", "3", "1", "2"), post.run { listOf(jobDuties, workMode, okTeacherCertificate, encase) })
        assertEquals(listOf("1", "2", "5", "6", "7", "8", "9", "10"), post.welfareIds)
        until("the open list reloaded") { titles(0) == listOf("三年级语文教师") }
        assertEquals("包住", detail(0).binding.tvEncase.text.toString())
    }

    @Test
    fun unfinishedWorkIsSavedToPendingAndACopyAsATemplate() {
        val tab = postTab { post("小学数学教师", Jobs.OPEN) }
        val publish = openPublish(tab)
        until("the school's address preselected") { publish.binding.tvAddressDec.text.isNotEmpty() }
        publish.binding.etPostName.setText("四年级数学教师")
        // Backing out of a partly filled new post asks whether to keep it as pending. Confirming
        // saves it and closes the screen.
        publish.onBackPressed()
        assertEquals("岗位内容信息未填写完整，是否需要保存至待发布", dialogText())
        confirm()
        until("saved") { publish.isFinishing }
        assertEquals("已保存至待发布", toast())
        val pending = jobs.jobs.last()
        // Only what was filled in is kept: the name, the preselected place and an empty type.
        assertEquals(listOf("四年级数学教师", Jobs.PENDING, "", "201"), pending.run { listOf(name, state, jobTypeId, placeId) })
        until("the pending list reloaded") { titles(1) == listOf("四年级数学教师") }

        // Copying an open post opens the publish screen filled from it, with the left button
        // turned into save-as-template.
        tap(item(0, 0).root, "复制岗位")
        val copy = next() as PublishPostActivity
        until("the post copied") { copy.binding.tvSalary.text.toString() == "8-12k·13薪" }
        assertEquals("存为模板", copy.binding.tvSave.text.toString())
        copy.binding.tvSave.performClick()
        // The template is saved first and a dialog then says so. Confirming that dialog closes the
        // screen.
        until("template saved") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("已存为岗位模板", dialogText())
        confirm()
        assertTrue(copy.isFinishing)
        val template = jobs.jobs.last()
        assertEquals(listOf("小学数学教师", Jobs.TEMPLATE, "10102", "8", "201"), template.run { listOf(name, state, jobTypeMin, payMin, placeId) })
        until("the template list reloaded") { titles(3) == listOf("小学数学教师") }
        // The school now has three posts: the open one, the pending one and the template.
        assertEquals(3, jobs.jobs.count { it.companyId == "1" })
    }

    @Test
    fun aPostIsMadeFromATemplateOrFromACopyOfAColleaguesPost() {
        // lateinit lets the before block, which runs inside postTab, hand the template out to the
        // test.
        lateinit var template: Jobs.Job
        val tab = postTab {
            template = post("小学数学教师", Jobs.TEMPLATE).apply { description = "负责小学数学教学，批改作业并辅导学生。" }
            post("小学美术教师", Jobs.OPEN, "9001")
        }
        val publish = openPublish(tab)
        // With a template stored, the publish screen opens on a template chooser dialog.
        until("templates offered") { ShadowDialog.getLatestDialog() is UsePostModeListDialog && ShadowDialog.getLatestDialog().isShowing }
        val templates = ShadowDialog.getLatestDialog() as UsePostModeListDialog
        templates.binding.tvUse.performClick()
        assertEquals("请选择模板", toast())
        tapRow(templates.binding.rvPost, 0)
        templates.binding.tvUse.performClick()
        // The template's description arriving on the publish screen marks the load as done.
        until("the template loaded") { publish.binding.tvPostDec.text.toString() == template.description }
        assertEquals("小学数学教师" to "小学数学教师", publish.binding.etPostName.text.toString() to publish.binding.tvPostType.text.toString())
        publish.binding.tvPostType.performClick()  // opens on the template's type: confirming keeps it
        val type = shown<ChoosePostTypeFragment>(publish, "ChooseSubjectFragment")
        until("types listed") { type.binding.leftRv.adapter!!.itemCount == 3 }
        type.binding.sureTv.performClick()
        publish.binding.tvSend.performClick()
        confirm()
        until("published") { publish.isFinishing }
        val made = jobs.jobs.last()
        // Publishing creates a new post, and the template keeps its id and its TEMPLATE state.
        assertNotEquals(template.id, made.id)
        assertEquals(listOf(Jobs.OPEN, me.userId, "10102", template.description), made.run { listOf(state, publisherId, jobTypeMin, description) })
        assertEquals(Jobs.TEMPLATE, template.state)

        until("the colleague's post listed") { rows(4) == 1 }
        tap(item(4, 0).root, "复制岗位")
        val copy = next() as PublishPostActivity
        // A colleague's post copied from tab 4 is published under me, not under its first
        // publisher.
        until("the post copied") { copy.binding.etPostName.text.toString() == "小学美术教师" }
        copy.binding.tvSend.performClick()
        confirm()
        until("published") { copy.isFinishing }
        assertEquals("小学美术教师" to me.userId, jobs.jobs.last().run { name to publisherId })
        // The copy, published last, is listed ahead of the post made from the template.
        until("my open list reloaded") { titles(0) == listOf("小学美术教师", "小学数学教师") }

        // jobType 3 with a post id opens the publish screen directly on that post, without going
        // through a list.
        val mode3 = route("/app/main/tob/PublishPostActivity") { withInt("jobType", 3); withString("id", template.id) } as PublishPostActivity
        until("the template loaded") { mode3.binding.etPostName.text.toString() == "小学数学教师" }
        mode3.binding.tvSend.performClick()  // mode 3 loads a post as 2 and 4 do, and publishes it as they do
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        confirm()
        until("published") { mode3.isFinishing }
        assertEquals(listOf("小学数学教师", Jobs.OPEN), jobs.jobs.last().run { listOf(name, state) })
    }

    @Test
    fun aPendingPostIsEditedFromItsListAndAnOpenPostFromItsDetail() {
        lateinit var pending: Jobs.Job
        lateinit var open: Jobs.Job
        postTab { pending = post("小学科学教师", Jobs.PENDING); open = post("小学数学教师", Jobs.OPEN) }
        until("pending listed") { rows(1) == 1 }
        tap(item(1, 0).root, "编辑岗位")
        val edit = next() as PublishPostActivity
        until("the post loaded") { edit.binding.etPostName.text.toString() == "小学科学教师" }
        // A pending post's editor shows cancel and save in place of the new-post buttons.
        assertEquals("取消" to "保存", edit.binding.tvSave.text.toString() to edit.binding.tvSend.text.toString())
        edit.binding.etPostName.setText("小学科学教师（兼职）")
        // Half-time work is stored as jobDuties "3".
        edit.binding.rbWorkHalf.isChecked = true
        edit.binding.tvSend.performClick()
        until("saved") { edit.isFinishing }
        assertEquals("保存成功", toast())
        // Saving a pending post keeps it pending. jobs.job reads it again by id.
        assertEquals(listOf("小学科学教师（兼职）", "3", Jobs.PENDING), pending.let { jobs.job(it.id) }.run { listOf(name, jobDuties, state) })
        until("the pending list reloaded") { titles(1) == listOf("小学科学教师（兼职）") }

        val detail = detail(0)
        assertEquals("编辑", detail.binding.tvRight.text.toString())
        detail.binding.tvRight.performClick()
        // The detail's edit button closes the detail before it opens the editor.
        assertTrue(detail.isFinishing)
        val openEdit = next() as PublishPostActivity
        until("the post loaded") { openEdit.binding.etNum.text.toString() == "1" }
        // An open post's name and type cannot be changed, while the number to recruit still can.
        assertFalse(openEdit.binding.etPostName.isEnabled || openEdit.binding.tvPostType.isEnabled)
        openEdit.binding.ivAdd.performClick()
        openEdit.binding.tvSend.performClick()
        until("saved") { openEdit.isFinishing }
        assertEquals(listOf("小学数学教师", "2", Jobs.OPEN), jobs.job(open.id).run { listOf(name, numRecruit, state) })
    }

    @Test
    fun aPendingPostIsDeletedFromItsListAndATemplateFromItsEditor() {
        lateinit var pending: Jobs.Job
        lateinit var template: Jobs.Job
        postTab { pending = post("小学科学教师", Jobs.PENDING); template = post("数学模板", Jobs.TEMPLATE) }
        until("listed") { rows(1) == 1 && rows(3) == 1 }
        tap(item(1, 0).root, "删除")
        assertEquals("是否确认删除岗位？", dialogText())
        confirm()
        // Deleting marks the stored post as deleted and removes it from the pending list.
        until("deleted") { toast() == "删除成功" && rows(1) == 0 }
        assertTrue(pending.deleted)

        tap(item(3, 0).root, "编辑模版")
        val edit = next() as PublishPostActivity
        until("the template loaded") { edit.binding.etPostName.text.toString() == "数学模板" }
        // In a template's editor the left button deletes the template.
        assertEquals("删除", edit.binding.tvSave.text.toString())
        edit.binding.tvSave.performClick()
        confirm()
        until("deleted") { edit.isFinishing }
        assertTrue(template.deleted)
        until("the template list reloaded") { rows(3) == 0 }
    }

    @Test
    fun aPostsDetailShowsThePostAndItsSchool() {
        // Welfare ids 1 and 5 give the detail two welfare rows.
        postTab { post("小学数学教师", Jobs.OPEN).welfareIds.addAll(listOf("1", "5")) }
        val detail = detail(0)
        assertEquals(listOf("小学数学教师", "全职", "包住", "本科", "1-3年", "8-12k·13薪", "北京市-海淀区", "北京市海淀区花园北路12号"),
            detail.binding.run { listOf(tvName, tvJobDuties, tvEncase, tvEducation, tvExperience, tvSalary, tvAddress, tvAddressDetail) }.map { it.text.toString() })
        assertEquals(2, detail.binding.rvWelfare.adapter!!.itemCount)
        assertEquals("负责小学数学教师的日常教学工作。", detail.binding.tvPostDetail.text.toString())
        // The school card shows the stored short name, the school type and a count of one open
        // post.
        assertEquals(listOf("星光实验小学 | 公立学校", "星光实验小学", "公立学校", "1个在招职位"),
            detail.binding.run { listOf(tvPostName, tvCompanyName, tvCompanyType, tvCompanyNum) }.map { it.text.toString() })
        assertEquals("下线" to "编辑", detail.binding.tvLeft.text.toString() to detail.binding.tvRight.text.toString())
        detail.binding.tvAddressDetail.performClick()
        // Tapping the address opens a map screen with the place's coordinates as a
        // latitude,longitude string.
        assertEquals("39.959912,116.298056", nextIntent()!!.getStringExtra("location"))
    }

    @Test
    fun withoutAWorkAddressANewPostIsPreviewedAndKeptPendingButNotPutOnline() {
        val tab = postTab {
            // With no stored places and an empty school address, the new post has no work address.
            jobs.places.clear()
            schools.companies["1"]!!.detailedAddress = ""
        }
        val publish = openPublish(tab)
        publish.binding.etPostName.setText("五年级英语教师")
        publish.binding.tvPreview.performClick()
        // Preview opens the detail screen on the unsaved post, with sharing hidden and an empty
        // address line.
        val preview = next() as PostDetailActivity
        until("the school shown") { preview.binding.tvCompanyName.text.toString() == "北京市海淀区星光实验小学" }
        assertEquals("五年级英语教师" to "", preview.binding.tvName.text.toString() to preview.binding.tvAddressDetail.text.toString())
        assertEquals(View.GONE, preview.binding.ivShare.visibility)
        preview.binding.tvAddressDetail.performClick()
        val map = next() as SchoolMapActivity
        // Idling two seconds lets the map's wait for a location run out, and the map stays open
        // without a location.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the camera waits for a location
        assertFalse(map.isFinishing)
        preview.binding.tvRight.performClick()
        assertTrue(preview.isFinishing)

        publish.onBackPressed()
        confirm()
        until("saved") { publish.isFinishing }
        val pending = jobs.jobs.last()
        // The post is saved as pending with placeId null, unlike the earlier pending post, which
        // kept place 201.
        assertEquals(listOf("五年级英语教师", Jobs.PENDING, null), pending.run { listOf(name, state, placeId) })
        val detail = detail(1)
        assertEquals("编辑" to "上线", detail.binding.tvLeft.text.toString() to detail.binding.tvRight.text.toString())
        // Going online is refused for an incomplete post, and its state stays pending.
        detail.binding.tvRight.performClick()
        assertEquals("岗位数据不完整，请先编辑岗位信息", toast())
        assertEquals(Jobs.PENDING, pending.state)
    }

    @Test
    fun anOpenPostIsTakenOfflineAndTheListsAndTheHomePageFollow() {
        lateinit var open: Jobs.Job
        postTab { open = post("小学数学教师", Jobs.OPEN) }
        val detail = detail(0)
        // emitted outlives each screen, so it is cleared here to count only this change.
        DeviceEventManagerModule.emitted.clear()
        // On an open post, tvLeft takes it offline and closes the detail.
        detail.binding.tvLeft.performClick()
        until("taken offline") { detail.isFinishing }
        assertEquals("修改成功", toast())
        assertEquals(Jobs.OFFLINE, open.state)
        until("lists reloaded") { rows(0) == 0 && titles(2) == listOf("小学数学教师") }
        // Each home screen of the session (earlier tests' too) tells its React Native page.
        val told = { DeviceEventManagerModule.emitted.map { (it.data as ReadableMap).toHashMap() }.toSet() }
        until("the home page told") { told().size == 2 }
        // One event tells the page its job list changed, and the other switches the page to type
        // 0.
        assertEquals(setOf(mapOf("type" to "CHANGE_JOBLIST_EVENT"), mapOf("type" to "CHANGE_TYPE_EVENT", "params" to "{\"type\":\"0\"}")), told())
    }

    @Test
    fun aPendingPostGoesOnlineFromItsDetailAndAnOfflinePostIsRepublishedFromItsList() {
        lateinit var pending: Jobs.Job
        lateinit var offline: Jobs.Job
        postTab { pending = post("小学科学教师", Jobs.PENDING); offline = post("小学英语教师", Jobs.OFFLINE) }
        val detail = detail(1)
        // On a pending detail, tvRight puts the post online and closes the detail.
        detail.binding.tvRight.performClick()
        until("online") { detail.isFinishing }
        assertEquals("修改成功" to Jobs.OPEN, toast() to pending.state)

        until("offline listed") { rows(2) == 1 }
        tap(item(2, 0).root, "再次发布")
        assertEquals("是否确认再次发布该岗位", dialogText())
        confirm()
        // Republishing moves the post back to OPEN and out of the offline list.
        until("republished") { offline.state == Jobs.OPEN && rows(2) == 0 }
        // The republished post is listed ahead of the one put online earlier.
        until("the open list reloaded") { titles(0) == listOf("小学英语教师", "小学科学教师") }
    }

    @Test
    fun anOpenPostIsSharedAsAPosterToWeChat() {
        lateinit var open: Jobs.Job
        postTab { open = post("小学数学教师", Jobs.OPEN) }
        until("listed") { rows(0) == 1 }
        tap(item(0, 0).root, "分享岗位")
        val share = next() as SharePostActivity
        until("the post shown") { share.binding.tvType.text.toString() == "小学数学教师" }
        assertEquals("8-12k·13薪" to "郑老师", share.binding.tvSalary.text.toString() to share.binding.tvUserName.text.toString())
        // The mini-program code is set as a bitmap once it loads, and sharing waits for it.
        until("the mini-program code loaded") { share.binding.ivQrCode.drawable is BitmapDrawable }
        share.binding.tvOval.performClick()
        // Without WeChat installed, sharing is refused with a toast.
        assertEquals("请安装微信", toast())

        WeChatApp.install()
        share.binding.ivChange.performClick()
        share.binding.tvOval.performClick()
        // The poster goes to WeChat as an intent to its entry activity, carrying the timeline
        // scene and the encoded image bytes.
        val moments = nextIntent()!!
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", moments.component!!.className)
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.extras!!.getInt("_wxapi_sendmessagetowx_req_scene"))
        assertTrue(moments.extras!!.getByteArray("_wximageobject_imageData")!!.isNotEmpty())
        // tvWeChat sends the same way to a chat, using the session scene.
        share.binding.tvWeChat.performClick()
        assertEquals(SendMessageToWX.Req.WXSceneSession, nextIntent()!!.extras!!.getInt("_wxapi_sendmessagetowx_req_scene"))

        // llRight switches to the card form, which names the toc SharePostActivity and carries the
        // post's id.
        share.binding.llRight.performClick()
        share.binding.tvWeChat.performClick()
        val card = nextIntent()!!
        assertEquals(com.bellevex.teacherjobs.activity.toc.SharePostActivity::class.java.name to open.id, card.component!!.className to card.getStringExtra("id"))

        val refresh = "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(share)
        // After onDestroy, no receiver for the refresh action is left registered on the
        // application.
        assertTrue(shadowOf(app).registeredReceivers.none { it.intentFilter.hasAction(refresh) })
    }

    @Test
    fun workAddressesAreChosenAddedAndEdited() {
        val tab = postTab()
        // Permissions are granted so the map screen below can look up nearby places.
        grantPermissions()
        val publish = openPublish(tab)
        until("the school's address preselected") { publish.binding.tvAddressDec.text.toString() == "北京市海淀区花园北路12号" }
        publish.binding.tvAddressDec.performClick()
        val choose = next() as ChooseWorkAddressActivity
        // At first only the school's own address is listed.
        until("addresses listed") { choose.binding.rvAddress.adapter!!.itemCount == 1 }
        choose.binding.tvAdd.performClick()
        val add = next() as AddWorkAddressActivity
        assertEquals("新增工作地址", add.binding.tvSelectTitle.text.toString())
        add.binding.tvSave.performClick()
        assertEquals("工作地址不能为空", toast())
        add.binding.tvAddress.performClick()
        val map = next() as ChooseSchoolMapActivity
        until("nearby places listed") { (map.binding.addressRv.adapter?.itemCount ?: 0) > 1 }
        // Row 1 is a nearby place. Choosing it fills the address line and returns to the add
        // screen.
        tapRow(map.binding.addressRv, 1)
        assertEquals("北京市海淀区学院南路8号", add.binding.tvDec.text.toString())
        add.binding.etNumber.setText("5号楼")
        add.binding.tvSave.performClick()
        until("added") { add.isFinishing }
        assertEquals("新增成功", toast())
        val added = jobs.places.last()
        // The new place belongs to school 1 and takes the chosen place's area and location codes,
        // together with the typed door number.
        assertEquals(listOf("1", "北京市海淀区学院南路8号", "5号楼", "110108", "110000,110100,110108"),
            added.run { listOf(companyId, detailedAddress, doorplate, codeArea, locationCodes) })
        until("the list reloaded") { choose.binding.rvAddress.adapter!!.itemCount == 2 }

        ItemChooseWorkAddressBinding.bind(row(choose.binding.rvAddress, 1)).tvEdit.performClick()
        val edit = next() as AddWorkAddressActivity
        assertEquals("编辑工作地址" to "5号楼", edit.binding.tvSelectTitle.text.toString() to edit.binding.etNumber.text.toString())
        edit.binding.etNumber.setText("6号楼")
        edit.binding.tvSave.performClick()
        until("edited") { edit.isFinishing }
        assertEquals("修改成功" to "6号楼", toast() to added.doorplate)
        // The publish screen now shows the edited address with the door number appended directly
        // after the street, with no separator.
        assertEquals("北京市海淀区学院南路8号6号楼", publish.binding.tvAddressDec.text.toString())
        until("the list reloaded") { ItemChooseWorkAddressBinding.bind(row(choose.binding.rvAddress, 1)).tvTitle.text.toString() == "北京市海淀区学院南路8号6号楼" }

        // Choosing row 0, the school's address, and saving returns that address to the publish
        // screen.
        tapRow(choose.binding.rvAddress, 0)
        choose.binding.tvSave.performClick()
        assertTrue(choose.isFinishing)
        assertEquals("北京市海淀区花园北路12号", publish.binding.tvAddressDec.text.toString())
    }

    @Test
    fun anAddressIsDeletedUnlessAPostStillUsesIt() {
        lateinit var used: Jobs.Place
        lateinit var unused: Jobs.Place
        val tab = postTab {
            used = place("北京市海淀区学院南路8号")
            unused = place("北京市海淀区知春路20号")
            // Only the first new place is used by a post, so only its deletion is refused.
            post("小学数学教师", Jobs.OPEN).placeId = used.id
        }
        val publish = openPublish(tab)
        until("the school's address preselected") { publish.binding.tvAddressDec.text.isNotEmpty() }
        publish.binding.tvAddressDec.performClick()
        val choose = next() as ChooseWorkAddressActivity
        // The school's address is row 0, followed by the two new places in the order they were
        // added.
        until("addresses listed") { choose.binding.rvAddress.adapter!!.itemCount == 3 }
        ItemChooseWorkAddressBinding.bind(row(choose.binding.rvAddress, 1)).tvDelete.performClick()
        assertEquals("是否确认删除地址？", dialogText())
        confirm()
        // The deletion is refused with a toast, and the place stays in the store.
        until("refused") { toast() == "该职位仍有关联的职位，请先修改职位地址" }
        assertTrue(used in jobs.places)
        ItemChooseWorkAddressBinding.bind(row(choose.binding.rvAddress, 2)).tvDelete.performClick()
        confirm()
        until("deleted") { toast() == "删除成功" }
        assertFalse(unused in jobs.places)
        // Once the unused place is gone, the list reloads with two rows.
        until("the list reloaded") { choose.binding.rvAddress.adapter!!.itemCount == 2 }
    }
}
