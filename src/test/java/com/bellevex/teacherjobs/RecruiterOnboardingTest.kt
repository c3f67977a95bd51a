/*
 * Covers a recruiter's way in: switching to the recruiter side, filling the profile, finding or
 * naming the school, applying to join, and the screens for refused applicants and delisted
 * schools. Each test seeds users, members and schools through signIn, recruiter and schools. Some
 * also write prefs and login records so that a cold start through SplashActivity routes to the
 * recruiter side. Screens are driven with clicks and dialogTap, and until polls for asynchronous
 * results. Started intents are checked by component and extras, and the stored member state is
 * checked after each server call.
 */
package com.bellevex.teacherjobs

import android.view.KeyEvent
import android.view.View
import com.bellevex.teacherjobs.activity.rn.ReactFragment
import com.bellevex.teacherjobs.activity.toc.ChangeIdentityActivity
import com.bellevex.teacherjobs.activity.tob.AddJobSchoolActivity
import com.bellevex.teacherjobs.activity.toc.JobSeekingIntentionActivity
import com.bellevex.teacherjobs.activity.toc.SplashActivity
import com.bellevex.teacherjobs.activity.tob.ConfirmSchoolActivity
import com.bellevex.teacherjobs.activity.tob.JobDownActivity
import com.bellevex.teacherjobs.activity.tob.JoinRefuseActivity
import com.bellevex.teacherjobs.activity.tob.JoinSchoolActivity
import com.bellevex.teacherjobs.activity.tob.MainActivity
import com.bellevex.teacherjobs.activity.tob.PerfectInfoActivity
import com.bellevex.teacherjobs.activity.tob.SettledActivity
import com.bellevex.teacherjobs.entity.PushBean
import com.bellevex.teacherjobs.entity.UserResumeBaseBean
import android.content.Intent
import backend.Store
import com.google.gson.Gson
import host.Host
import com.bellevex.teacherjobs.fragments.tob.TabInterviewFragment
import com.bellevex.teacherjobs.fragments.tob.TabMineFragment
import com.bellevex.teacherjobs.fragments.tob.TabPostFragment
import com.bellevex.teacherjobs.fragments.tob.TabResumeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Onboarding on the recruiter side: the profile, finding the school, joining it, refusals and delisting. */
class RecruiterOnboardingTest : RecruiterTest() {

    /**
     * Taps the view with this id in the newest dialog. findViewById gives null when the dialog
     * lacks the id, so the call then throws and fails the test.
     */
    private fun dialogTap(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun aJoinedRecruiterSwitchingSidesReachesTheFiveTabHomeWhichRecordsTheLoginAndFollowsPushes() {
        val me = recruiter()
        val change = route("/app/main/toc/ChangeIdentityActivity") as ChangeIdentityActivity
        change.binding.tvTob.performClick()
        until("routed to the recruiter side") { org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null }
        val main = next() as MainActivity
        // A joined recruiter's home opens with type 0 and isPermission 1, the same pair the React
        // page receives as string props below.
        assertEquals(0, main.type)
        assertEquals(1, main.isPermission)
        assertEquals("1", app.companyInfo!!.company.id)
        assertTrue(texts(main).contains("teacherjobs · BRecruitTeachersPage · {\"type\":\"0\",\"isPermission\":\"1\"}"))
        val user = backend.store.users[me.userId]!!
        // The login is recorded asynchronously after the home opens, with type "2" marking the
        // recruiter side, so this polls the stored user.
        until("the recruiter login recorded") { user.loginRecords.lastOrNull()?.type == "2" }

        val tags = listOf("tabTeacherFragment", "tabPostFragment", "tabResumeFragment", "tabInterviewFragment", "tabMineFragment")
        // Lists the classes of the tab fragments visible right now, found by their tags. Tags
        // whose fragment has not been added yet are skipped.
        fun shown() = tags.mapNotNull { main.supportFragmentManager.findFragmentByTag(it) }.filter { it.isVisible }.map { it.javaClass }
        val tabs = listOf(main.binding.postIv to TabPostFragment::class.java, main.binding.resumeIv to TabResumeFragment::class.java,
            main.binding.interviewIv to TabInterviewFragment::class.java, main.binding.mineIv to TabMineFragment::class.java,
            main.binding.recruitTeacherIv to ReactFragment::class.java)
        // Each icon must leave exactly its own tab visible and hide all the others.
        for ((icon, tab) in tabs) {
            icon.performClick()
            until("${tab.simpleName} shown") { shown() == listOf(tab) }
        }
        // JPush takes the alias (userId + "2") 3 s after the home opens.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        // A single back press only shows the exit toast, and the home stays open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(app.getString(R.string.main_exit), toast())
        assertFalse(main.isFinishing)

        // A notification about an interview (type 7) opens the home on the interview tab.
        val pushed = route("/app/main/tob/MainActivity") { withParcelable("pushBean", PushBean("7")) } as MainActivity
        until("interview tab shown") { pushed.supportFragmentManager.findFragmentByTag("tabInterviewFragment")?.isVisible == true }
    }

    @Test
    fun findingTheSchoolByItsLicenceNameListsTheSchoolsHoldingTheTypedName() {
        signIn()
        val info = route("/app/main/tob/PerfectInfoActivity") as PerfectInfoActivity
        info.binding.schoolLl.performClick()
        val search = next() as AddJobSchoolActivity
        // Typing part of a name lists the typed text itself first, then the stored school whose
        // full name contains it.
        search.binding.schoolEt.setText("星光")
        until("matches listed") { search.schoolList.size == 2 }
        assertEquals(listOf("星光", "北京市海淀区星光实验小学"), search.schoolList.map { it.companyName })
        // The full name typed exactly is not offered twice.
        search.binding.schoolEt.setText("北京市海淀区星光实验小学")
        // Once the typed text equals a stored full name, only that school is listed, with
        // companyId "1".
        until("the exact match listed") { search.schoolList.size == 1 && search.schoolList[0].companyId == "1" }
        tapRow(search.binding.schoolRv, 0)
        assertEquals("北京市海淀区星光实验小学", info.binding.schoolTv.text.toString())

        info.binding.headerIv.performClick()
        dialogTap(R.id.defaultTv)
        dialogTap(R.id.boyIv)
        info.binding.nameEt.setText("陈老师")
        until("duties listed") { info.binding.postRv.adapter!!.itemCount > 4 }
        // Duty row 4 is passed on as typePost "5", which is checked on the confirm intent below.
        tapRow(info.binding.postRv, 4)
        info.binding.nextTv.performClick()
        val confirm = nextIntent()!!
        // With a known school chosen, the profile moves on to the confirm screen, carrying the
        // school id and the duty key.
        assertEquals(ConfirmSchoolActivity::class.java.name, confirm.component!!.className)
        assertEquals("1", confirm.getStringExtra("schoolId"))
        assertEquals("5", confirm.getStringExtra("typePost"))
    }

    @Test
    fun joiningAnExistingSchoolAwaitsReviewAndOpensTheRecruiterHome() {
        val me = signIn()
        // Routes the confirm screen as the profile would after choosing school 1. It is a local
        // function so the second application can reopen the screen.
        fun confirm() = route("/app/main/tob/ConfirmSchoolActivity") {
            withString("schoolId", "1").withString("photoUrl", "https://cdn.example/na%403x.png")
                .withString("name", "陈老师").withString("typePost", "5")
        } as ConfirmSchoolActivity
        val school = confirm()
        until("school shown") { school.binding.mTvName.text.toString() == "星光实验小学" }
        assertEquals("北京市|公立学校", school.binding.addressTv.text.toString())
        assertEquals("2人", school.binding.mTvMembersNum.text.toString())
        assertEquals("加入该学校", school.binding.addTv.text.toString())
        school.binding.addTv.performClick()
        until("applied") { school.isFinishing }
        val member = schools.member(me.id)
        // userState 4 is the member's state after applying. The delisted test sets the same value
        // for a member still in review.
        assertEquals(4, member.userState)
        assertEquals("1" to "陈老师", member.companyId to member.name)
        // User 9001 gets exactly one notice, and that notice names the applicant.
        assertEquals(1, schools.notices.count { it.userId == "9001" && "陈老师" in it.text })

        val joined = next() as JoinSchoolActivity
        joined.binding.goTv.performClick()
        val home = nextIntent()!!
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // From the joined screen the home opens with type 0 and isPermission 0, unlike a joined
        // recruiter's home, which gets isPermission 1.
        assertEquals(0 to 0, home.getIntExtra("type", -1) to home.getIntExtra("isPermission", -1))

        // A second application while the first is in review: the server's message.
        val again = confirm()
        until("school shown again") { again.binding.mTvName.text.isNotEmpty() }
        again.binding.addTv.performClick()
        until("refused") { toast() == "您已提交过申请，请等待审核" }
        // On refusal the confirm screen stays open, unlike after the first application.
        assertFalse(again.isFinishing)
    }

    @Test
    fun theProfileTakesAnAvatarByCameraAlbumOrDefaultAndNamesEachMissingField() {
        signIn()
        grantPermissions()
        val info = route("/app/main/tob/PerfectInfoActivity") as PerfectInfoActivity
        // The duty list is dictionary "2" from the store, so reaching its full size shows that the
        // list has loaded.
        until("duties listed") { info.binding.postRv.adapter!!.itemCount == backend.store.dict("2", false).size }
        // The profile checks fields in a fixed order and names only the first one missing: avatar,
        // then name, then school, then duty.
        info.binding.nextTv.performClick()
        assertEquals("请上传头像", toast())

        info.binding.headerIv.performClick()
        dialogTap(R.id.takePhotoTv)
        pickPicture(info, "camera.png")
        until("camera photo uploaded") { info.photoUrl.isNotEmpty() }
        // Camera and album pictures are uploaded under android/photo/, and each pick replaces the
        // earlier URL.
        assertEquals(uploaded("android/photo/camera.png"), info.photoUrl)
        info.binding.headerIv.performClick()
        dialogTap(R.id.albumTv)
        pickPicture(info, "album.png")
        until("album photo uploaded") { info.photoUrl.endsWith("album.png") }
        assertEquals(uploaded("android/photo/album.png"), info.photoUrl)
        info.binding.headerIv.performClick()
        dialogTap(R.id.defaultTv)
        dialogTap(R.id.girlIv)
        assertEquals("https://cdn.example/nv%403x.png", info.photoUrl)

        info.binding.nextTv.performClick()
        assertEquals("请填写真实姓名", toast())
        info.binding.nameEt.setText("陈老师")
        info.binding.nextTv.performClick()
        assertEquals("请与营业执照的全称一致", toast())
        info.binding.schoolLl.performClick()
        val search = next() as AddJobSchoolActivity
        search.binding.schoolEt.setText("北京市海淀区新星小学")
        // A name that matches no stored school is still offered as a single row, so a new school
        // can be named.
        until("the typed name offered") { search.binding.schoolRv.adapter!!.itemCount == 1 }
        tapRow(search.binding.schoolRv, 0)
        assertTrue(search.isFinishing)
        assertEquals("北京市海淀区新星小学", info.binding.schoolTv.text.toString())
        info.binding.nextTv.performClick()
        assertEquals("请选择职务", toast())
        // nextTv is marked selected only once every field is filled. Here the duty is still
        // missing.
        assertFalse(info.binding.nextTv.isSelected)

        tapRow(info.binding.postRv, 2)
        assertTrue(info.binding.nextTv.isSelected)
        info.binding.nextTv.performClick()
        // An unknown school leads to SettledActivity instead of the confirm screen, with an empty
        // schoolId and the typed name.
        val settle = next() as SettledActivity
        assertEquals("北京市海淀区新星小学", settle.schoolName)
        assertEquals("", settle.schoolId)
        assertEquals("陈老师", settle.name)
        assertEquals("https://cdn.example/nv%403x.png", settle.photoUrl)
        // typePost is the dictKey of the tapped row, read from the same dictionary the list shows.
        assertEquals(backend.store.dict("2", false)[2].get("dictKey").asString, settle.typePost)
    }

    @Test
    fun atTheStartARefusedApplicantMayResubmitOrSwitchToJobSeeking() {
        val me = signIn()
        // A stored user and a recruiter-side login record of type "2" make the cold start route to
        // the recruiter side.
        prefs.edit().putString("user", "{}").commit()
        me.loginRecords.add(Store.LoginRecord().apply { id = "1"; type = "2"; insertDate = "2026-01-01 08:00:00" })
        // The member is put in review state 4 and then refused, which the start screen turns into
        // the refusal screen.
        schools.recruiter(me, "1", false).userState = 4
        schools.refuse(me.id)
        val start = Host.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as SplashActivity
        until("the start routed") { start.isFinishing }
        val refused = next() as JoinRefuseActivity
        assertEquals("申请加入被拒绝", refused.binding.tvTitle.text.toString())
        // The start records the recruiter side as currentType "B" in prefs.
        assertEquals("B", prefs.getString("currentType", ""))

        refused.binding.goTv.performClick()
        assertEquals(PerfectInfoActivity::class.java.name, nextIntent()!!.component!!.className)
        // Resubmitting opens the profile without finishing the refusal screen.
        assertFalse(refused.isFinishing)
        // No job-seeking intention yet: switching sides asks for one first.
        refused.binding.tvToc.performClick()
        until("switched") { refused.isFinishing }
        assertEquals(JobSeekingIntentionActivity::class.java.name, nextIntent()!!.component!!.className)
    }

    @Test
    fun aDelistedSchoolNamesTheAdvisorToCallOrLetsItsApplicantLeave() {
        val me = recruiter()
        // Delisting the school of a joined recruiter sends the recruit button to the delisted
        // screen.
        schools.companies["1"]!!.delisted = true
        app.userDetailBean = Gson().fromJson("{}", UserResumeBaseBean.Data::class.java)
        val intention = route("/app/main/JobSeekingIntentionActivity") as JobSeekingIntentionActivity
        until("live schools counted") { intention.binding.schoolNumTv.text.toString() == "2" }
        intention.binding.recruitIv.performClick()
        until("routed") { org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null }
        val down = next() as JobDownActivity
        assertEquals("您的学校已被下架", down.binding.tvTitle.text.toString())
        until("advisor shown") { down.binding.tvName.text.toString() == "周顾问" }
        down.binding.rvBottom.performClick()
        val dial = nextIntent()!!
        assertEquals(Intent.ACTION_DIAL to "tel:01062001001", dial.action to dial.dataString)

        // Still in review at a school that was delisted: leave it and start over.
        schools.member(me.userId).userState = 4
        intention.binding.recruitIv.performClick()
        until("routed again") { org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null }
        val cannotJoin = next() as JobDownActivity
        assertEquals("学校已被下架", cannotJoin.binding.tvTitle.text.toString())
        // For an applicant still in review, the call row is hidden and only leaving is offered.
        assertEquals(View.GONE, cannotJoin.binding.rvBottom.visibility)
        cannotJoin.binding.goTv.performClick()
        // Leaving deletes the membership in the store, and then the profile screen opens to start
        // over.
        until("left the school") { schools.member(me.userId) == null }
        until("profile opened") { org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(PerfectInfoActivity::class.java.name, nextIntent()!!.component!!.className)
        // Leaving twice: the server's message.
        cannotJoin.binding.goTv.performClick()
        until("refused") { toast() == "您还未加入学校" }
    }
}
