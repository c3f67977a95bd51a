/*
 * Exercises the recruiter's Mine tab and the screens it opens, against the backend records reached
 * through schools and backend.store. mineTab reaches the tab the way the app does, through the
 * identity switch and MainActivity, and returns only once the card has loaded. applyToJoin leaves
 * a newly signed-in user with a pending application to school 1. Each test first shapes the
 * records (which recruiter, whether admin, which permissions are granted), then clicks through
 * screens, polls with until for asynchronous loads, and asserts on both view text and the stored
 * school, member and report data.
 */
package com.bellevex.teacherjobs

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bellevex.teacherjobs.activity.toc.ChangeIdentityActivity
import com.bellevex.teacherjobs.activity.tob.AddSchoolInformationActivity
import com.bellevex.teacherjobs.activity.tob.AddSchoolPhotoActivity
import com.bellevex.teacherjobs.activity.tob.AddSchoolWelfareActivity
import com.bellevex.teacherjobs.activity.tob.ConfirmSchoolActivity
import com.bellevex.teacherjobs.activity.tob.EditMineActivity
import com.bellevex.teacherjobs.activity.tob.EditSchoolActivity
import com.bellevex.teacherjobs.activity.tob.FeedBackActivity
import com.bellevex.teacherjobs.activity.tob.MainActivity
import com.bellevex.teacherjobs.activity.tob.SchoolMemberActivity
import com.bellevex.teacherjobs.databinding.ItemTeacherMemberBinding
import com.bellevex.teacherjobs.fragments.dialog.ShareFragment
import com.bellevex.teacherjobs.fragments.tob.TabMineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The recruiter's Mine tab: the summary, my card, my school and its members, sharing, contacts, and reports. */
class RecruiterMineTest : RecruiterTest() {

    /** Switches to the recruiter side as the app does, and opens the Mine tab. */
    private fun mineTab(): TabMineFragment {
        storeDictionaries()
        val change = route("/app/main/toc/ChangeIdentityActivity") as ChangeIdentityActivity
        change.binding.tvTob.performClick()
        // The tap routes asynchronously, so this polls the started-activity queue.
        // peekNextStartedActivity leaves the activity queued, so next() below still receives
        // MainActivity.
        until("routed to the recruiter side") { shadowOf(app).peekNextStartedActivity() != null }
        val main = next() as MainActivity
        main.binding.mineIv.performClick()
        until("mine tab shown") { main.supportFragmentManager.findFragmentByTag("tabMineFragment")?.isVisible == true }
        val mine = main.supportFragmentManager.findFragmentByTag("tabMineFragment") as TabMineFragment
        // The card's content line and the advisor's name fill in from separate loads. Waiting for
        // both lets callers assert on either one without polling again.
        until("my card shown") { mine.binding.tvContent.text.isNotEmpty() && mine.binding.textUserName.text.isNotEmpty() }
        return mine
    }

    private fun applyToJoin(phone: String) {
        signIn(phone)
        // Opens the confirm screen for school 1 with the applicant's avatar URL, name and duty key
        // "5" as extras, the same extras the profile screen hands on when it moves forward.
        val school = route("/app/main/tob/ConfirmSchoolActivity") {
            withString("schoolId", "1").withString("photoUrl", "https://cdn.example/na%403x.png").withString("name", "新老师").withString("typePost", "5")
        } as ConfirmSchoolActivity
        until("school shown") { school.binding.mTvName.text.isNotEmpty() }
        school.binding.addTv.performClick()
        until("applied") { school.isFinishing }
        // Applying also starts a further screen, JoinSchoolActivity in the onboarding test. Taking
        // its intent here keeps it from being handed to the next screen lookup.
        nextIntent()
    }

    @Test
    fun theMineTabSumsUpTheRecruiterTheSchoolTheAdvisorAndUnreadNotices() {
        recruiter("13900000002", admin = true).name = "郑老师"
        applyToJoin("13900000009")
        // The applicant is not approved yet, so the school button is hidden and the detail link
        // only toasts. All of this is checked before signing back in as the admin.
        val applicant = mineTab()
        assertEquals("新老师", applicant.binding.textName.text.toString())
        assertEquals(View.GONE, applicant.binding.btnSchool.visibility)
        applicant.binding.txtDetail.performClick()
        assertEquals("加入学校后可免费生成招聘分析报告", toast())

        signIn("13900000002")
        val mine = mineTab()
        assertEquals("郑老师", mine.binding.textName.text.toString())
        // The content line is the school's short name and the duty label, joined by two spaces, a
        // bar and two spaces.
        assertEquals("星光实验小学  |  教师", mine.binding.tvContent.text.toString())
        assertEquals("周顾问", mine.binding.textUserName.text.toString())
        // The unread badge appears only after the notice count loads. The single application gives
        // a count of 1.
        until("the applicant's notice counted") { mine.binding.textMessageNum.visibility == View.VISIBLE }
        assertEquals("1", mine.binding.textMessageNum.text.toString())
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(mine.binding.btnSchool.visibility, mine.binding.btnNumber.visibility))
        assertEquals("1", mine.permission)
    }

    @Test
    fun editingMyCardSavesNameAvatarDutyAndTheSchoolPhone() {
        val me = recruiter()
        val mine = mineTab()
        mine.binding.textEdit.performClick()
        val edit = next() as EditMineActivity
        // The school's phone fills three fields: area code, number and extension. The seeded
        // number has no extension, so the third field is empty.
        assertEquals(listOf("010", "62001234", ""), listOf(edit.binding.phoneOneEt, edit.binding.phoneTwoEt, edit.binding.phoneThreeEt).map { it.text.toString() })
        edit.binding.headerIv.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.defaultTv).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.boyIv).performClick()
        edit.binding.nameEt.setText("陈老师")
        until("duties listed") { edit.binding.postRv.adapter!!.itemCount == 6 }
        // Duty row 0 is stored as typePost "1", whose label later replaces the old duty on the
        // card.
        tapRow(edit.binding.postRv, 0)
        // A two-digit area code is refused at save time with a toast, and the screen stays open.
        // The corrected value below is what gets saved.
        edit.binding.phoneOneEt.setText("01")
        edit.binding.saveTv.performClick()
        assertEquals("区号不能少于3位", toast())
        edit.binding.phoneOneEt.setText("010")
        edit.binding.phoneTwoEt.setText("62009999")
        edit.binding.saveTv.performClick()
        until("saved") { edit.isFinishing }
        assertEquals(listOf("陈老师", "https://cdn.example/na%403x.png", "1"), listOf(me.name, me.photo, me.typePost))
        // The three phone fields are joined with hyphens, and the empty extension leaves a
        // trailing one. For example, "010" and "62009999" give "010-62009999-".
        assertEquals("010-62009999-", schools.companies["1"]!!.tel)
        // The Mine card reloads after the editor closes, so the new name and the row-0 duty label
        // appear without reopening the tab.
        until("my card refreshed") { mine.binding.textName.text.toString() == "陈老师" }
        assertEquals("星光实验小学  |  校长/园长", mine.binding.tvContent.text.toString())
    }

    @Test
    fun theAdminEditsTheSchoolsLogoIntroductionWelfareAndAlbum() {
        recruiter(admin = true)
        grantPermissions()
        val school = schools.companies["1"]!!
        mineTab().binding.btnSchool.performClick()
        // Opened from the Mine tab, the confirm screen is titled as the recruiter's own school.
        // Its action button leads to the school editor instead of an application.
        val mySchool = next() as ConfirmSchoolActivity
        assertEquals("我的学校", mySchool.binding.tvTitle.text.toString())
        mySchool.binding.addTv.performClick()
        val edit = next() as EditSchoolActivity
        until("school shown") { edit.binding.tvSchoolName.text.toString() == "北京市海淀区星光实验小学" }
        assertEquals("五险一金+带薪寒暑假+节日福利", edit.binding.tvWelfare.text.toString())

        edit.binding.llLogo.performClick()
        pickPicture(edit, "school-logo.png")
        // The picked file is uploaded under android/school/, and its URL becomes the stored
        // school's logo.
        until("logo saved") { school.logo == uploaded("android/school/school-logo.png") }

        edit.binding.llIntroduce.performClick()
        val intro = next() as AddSchoolInformationActivity
        assertEquals(school.profile, intro.binding.informationEt.text.toString())
        intro.binding.informationEt.setText("百年老校，重视阅读。")
        // The counter shows characters typed against a limit of 3000. The new introduction is ten
        // characters, punctuation included.
        assertEquals("10/3000", intro.binding.numberTv.text.toString())
        intro.binding.tvSave.performClick()
        until("introduction saved") { intro.isFinishing }
        assertEquals("百年老校，重视阅读。", school.profile)
        until("edit page reloaded") { edit.binding.tvIntroduce.text.toString() == "百年老校，重视阅读。" }

        edit.binding.llWelfare.performClick()
        val welfare = next() as AddSchoolWelfareActivity
        until("welfare listed") { welfare.binding.rvWelfare.adapter!!.itemCount == 13 }
        assertEquals("已选3/8个标签", welfare.binding.tvNum.text.toString())
        // Welfare row n carries id n + 1. Starting from ids 1, 2 and 5, rows 5 to 9 add ids 6 to
        // 10 and bring the count to eight.
        for (row in listOf(5, 6, 7, 8, 9)) tapRow(welfare.binding.rvWelfare, row)
        assertEquals("已选8/8个标签", welfare.binding.tvNum.text.toString())
        // A ninth tag is refused with a toast and the selection stays at eight, which the saved
        // ids confirm.
        tapRow(welfare.binding.rvWelfare, 10)
        assertEquals("至多可选择8个岗位福利", toast())
        welfare.binding.tvSave.performClick()
        until("welfare saved") { welfare.isFinishing }
        assertEquals(listOf("1", "2", "5", "6", "7", "8", "9", "10"), school.welfareIds)

        edit.binding.llPicture.performClick()
        val album = next() as AddSchoolPhotoActivity
        // Two photos are stored, so row 2 is the add slot that follows them, and the new photo
        // lands at index 2.
        assertEquals("已上传2/9张图片", album.binding.tvNum.text.toString())
        tapRow(album.binding.rvPhoto, 2)
        pickPicture(album, "campus.png")
        until("photo added") { album.binding.tvNum.text.toString() == "已上传3/9张图片" }
        album.binding.tvSave.performClick()
        until("album saved") { album.isFinishing }
        assertEquals(3, school.photos.size)
        assertEquals(uploaded("android/school/campus.png"), school.photos[2])
    }

    @Test
    fun aSchoolsMembersAreListedWithTheirDutiesAndTheAdminTagged() {
        signIn()
        val school = route("/app/main/tob/ConfirmSchoolActivity") { withString("schoolId", "1") } as ConfirmSchoolActivity
        until("members counted") { school.binding.mTvMembersNum.text.toString() == "2人" }
        school.binding.mTvMembersNum.performClick()
        val members = next() as SchoolMemberActivity
        until("members listed") { members.binding.memberRv.adapter!!.itemCount == 2 }
        val rows = (0..1).map { ItemTeacherMemberBinding.bind(row(members.binding.memberRv, it)) }
        assertEquals(listOf("王校长", "李老师"), rows.map { it.nameTv.text.toString() })
        assertEquals(listOf("校长/园长", "教师"), rows.map { it.tagTv.text.toString() })
        // Only the first member carries the visible admin tag.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.postTagTv.visibility })

        // An id with no school gives a toast and leaves the member list empty.
        val unknown = route("/app/main/tob/SchoolMemberActivity") { withString("schoolId", "404") } as SchoolMemberActivity
        until("an unknown school refused") { toast() == "学校不存在" }
        assertEquals(0, unknown.binding.memberRv.adapter!!.itemCount)
    }

    @Test
    fun theMineTabSharesTheAppAndReachesTheAdvisorAndThePlatform() {
        recruiter()
        val mine = mineTab()
        mine.binding.ivShare.performClick()
        // The share sheet is a ShareFragment added to the tab's child fragment manager under the
        // tag ChooseTeacherFragment.
        until("share sheet shown") { mine.childFragmentManager.findFragmentByTag("ChooseTeacherFragment") != null }
        val share = mine.childFragmentManager.findFragmentByTag("ChooseTeacherFragment") as ShareFragment
        share.binding.tvRight.performClick()
        assertEquals("请安装微信", toast())

        mine.binding.textPhotoCall.performClick()
        // nextStartedActivity removes the dial intent from the queue. ACTION_DIAL opens the dialer
        // with the advisor's number without placing the call.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:01062001001", dial.action to dial.dataString)
        mine.binding.tvPhone.performClick()
        assertEquals("(000)12345678", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_content_dialog).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sureTv).performClick()
        mine.binding.tvBusinessLicense.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The licence opens in an image dialog whose page counter reads 1/1, meaning a single
        // image.
        assertTrue("1/1" in texts(mine.requireActivity()))
    }

    @Test
    fun reportingAPostNeedsAReasonAndADescriptionAndKeepsUpToSixPhotos() {
        val me = recruiter()
        grantPermissions()
        route("/app/main/tob/MainActivity") { withInt("type", 0).withInt("isPermission", 1) }
        // The home is opened first so the React package and its bridge manager exist. The page
        // then asks through the bridge to open ReportPage with JSON params: id 7001 becomes the
        // target and type "1" a job report.
        app.myReactPackage!!.rnConnectManager!!.jumpToVc(0.0, "app:ReportPage", "{\"id\":\"7001\",\"type\":\"1\"}")
        until("report page asked for") { shadowOf(app).peekNextStartedActivity() != null }
        val report = next() as FeedBackActivity
        assertEquals("举报岗位", report.binding.tvTitle.text.toString())
        // Sending with nothing chosen fails on the reason first, shown both as a toast and as the
        // inline hint.
        report.binding.tvSend.performClick()
        assertEquals("请选择举报原因", toast())
        assertEquals(View.VISIBLE, report.binding.tvReasonHint.visibility)
        tapRow(report.binding.rvReason, 2)
        report.binding.tvSend.performClick()
        assertEquals("请详细描述举报内容", toast())
        report.binding.etContent.setText("面试前要求缴纳培训费")
        assertEquals("10/200", report.binding.tvNumber.text.toString())
        for (n in 1..6) {
            // Slot n - 1 is the add slot that follows n - 1 pictures, and its picture view starts
            // the pick. The delete icon appearing marks the upload as done.
            row(report.binding.rvPicture, n - 1).findViewById<View>(R.id.pictureIv).performClick()
            pickPicture(report, "evidence$n.png")
            until("photo $n added") { row(report.binding.rvPicture, n - 1).findViewById<View>(R.id.deleteIv).visibility == View.VISIBLE }
        }
        // After six pictures there are six rows and no further add slot.
        assertEquals(6, report.binding.rvPicture.adapter!!.itemCount)
        report.binding.tvSend.performClick()
        until("report sent") { schools.reports.isNotEmpty() }
        val sent = schools.reports.single()
        assertEquals(listOf("job", "7001", me.userId, "收取费用", "面试前要求缴纳培训费"), listOf(sent.kind, sent.targetId, sent.reporterId, sent.why, sent.reason))
        // Evidence URLs keep the order in which the pictures were added, each uploaded under
        // android/feedback/.
        assertEquals((1..6).map { uploaded("android/feedback/evidence$it.png") }, sent.evidence)
        until("thanks shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sureTv).performClick()
        assertTrue(report.isFinishing)
    }
}
