/*
 * Tests my resume, loaded for a user that withWholeResume fills in, and the editing screen behind
 * it. The first test checks each label built from the backend data, saves a negotiable salary and
 * checks that the preview opens RNPackageActivity with the user id. The second edits name, age,
 * avatar, posts and work status, then saves. It checks the backend resume, the stored photo and
 * the app's user detail, and that my resume reloads with the new name. Uploads and saves run
 * asynchronously, so each step waits on what it changes.
 */
package com.bellevex.teacherjobs

import com.bellevex.teacherjobs.activity.toc.EditResumeActivity
import com.bellevex.teacherjobs.activity.toc.MainActivity
import com.bellevex.teacherjobs.activity.toc.MineResumeActivity
import com.bellevex.teacherjobs.activity.rn.RNPackageActivity
import com.bellevex.teacherjobs.databinding.ItemPerfectEducationBinding
import com.bellevex.teacherjobs.databinding.ItemPostFdaBinding
import com.bellevex.teacherjobs.databinding.ItemSubjectBinding
import com.bellevex.teacherjobs.fragments.dialog.ChoosePostTypeFragment
import com.bellevex.teacherjobs.fragments.dialog.ChooseWorkStateFragment
import com.bellevex.teacherjobs.fragments.toc.TabTocMineFragment
import com.bellevex.teacherjobs.views.dialog.ChoosePhotoDialog
import com.bellevex.teacherjobs.views.dialog.ChooseSalaryWheelViewDialog
import com.bellevex.teacherjobs.views.dialog.ChooseWheelViewDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import android.app.Activity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** My resume, reached from the Mine tab, and the editing of its basics, posts and work status. */
class MyResumeTest : SeekerTest() {

    @Test
    fun myResumeShowsWhatTheBackendHoldsAndTheSalaryChangesThere() {
        val user = withWholeResume()
        val screen = myResume()
        val b = screen.binding
        // Name, status and the education row fill at different times, so all three are awaited.
        runUntil("resume shown") { b.textResumeName.text.toString() == "林小雨" && b.textResumeStatus.text.isNotEmpty() && b.educationRv.childCount == 1 }
        // The expected age is counted in whole years up to today, so the assertion stays correct
        // as time passes.
        val age = java.time.Period.between(java.time.LocalDate.of(1995, 1, 1), java.time.LocalDate.now()).years
        assertEquals(listOf("${age}岁", "本科", "5年", "离职教师｜随时到岗"),
            listOf(b.textResumeAge, b.textResumeEducation, b.textResumeYears, b.textResumeStatus).map { it.text.toString() })
        assertEquals("意向工作地点：杭州市 | 全杭州市", b.textResumeCompany.text.toString())
        assertEquals("意向工作岗位：小学语文教师", b.textResumePost.text.toString())
        // With the whole resume, the certification prompt reads 立即认证 and the progress reads 100%.
        assertEquals(listOf("5-8k", "热爱教育", "立即认证", "100%"), listOf(b.salaryTv, b.introductionTv, b.tvLook, b.progressTv).map { it.text.toString() })
        // The degree label is awaited on its own, as it can fill after its row appears.
        runUntil("degree label") { ItemPerfectEducationBinding.bind(b.educationRv.getChildAt(0)).typeTv.text.toString() == "本科 | 汉语言文学" }

        click(b.salaryLl)  // negotiable is sent as 0/0 and read back as 面议
        val wheels = ShadowDialog.getLatestDialog() as ChooseSalaryWheelViewDialog
        turn(wheels.binding.leftWheelView, 0)
        click(wheels.binding.sureTv)
        runUntil("negotiable saved") { user.resume.payMax == "0" && user.resume.payMin == "0" }
        // The screen reloads from the backend after the save and shows 0/0 as 面议.
        runUntil("reloaded") { b.salaryTv.text.toString() == "面议" }

        click(b.tvPreview)
        val preview = nextIntent()!!
        assertEquals(RNPackageActivity::class.java.name, preview.component!!.className)
        assertEquals("ResumeRetailsC", preview.getStringExtra("path"))
        // The params string is JSON holding only appUserId.
        assertEquals("{\"appUserId\":\"${user.id}\"}", preview.getStringExtra("params"))
    }

    @Test
    fun theBasicsAvatarPostsAndWorkStatusAreEdited() {
        val user = withWholeResume()
        val resumeScreen = myResume()
        runUntil("resume shown") { resumeScreen.binding.textResumeName.text.toString() == "林小雨" }
        click(resumeScreen.binding.ivResumeNameEdit)
        val screen = next() as EditResumeActivity
        val b = screen.binding
        runUntil("resume loaded") { b.realNameEt.text.toString() == "林小雨" && b.tvState.text.isNotEmpty() && b.rvPost.childCount == 1 }
        assertEquals(listOf("本科", "5年", "离职教师｜随时到岗"), listOf(b.educationTv, b.experienceTv, b.tvState).map { it.text.toString() })

        // An empty name is refused with a toast before anything is sent.
        b.realNameEt.setText("")
        click(b.tvSave)
        toastSaid("请输入真实姓名")
        b.realNameEt.setText("林雨")
        click(b.ageLl)
        val age = ShadowDialog.getLatestDialog() as ChooseWheelViewDialog
        turn(age.binding.wheelView, 14)  // 32
        click(age.binding.sureTv)

        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(b.headerLl)
        click((ShadowDialog.getLatestDialog() as ChoosePhotoDialog).binding.albumTv)
        var picker: ShadowActivity.IntentForResult? = null
        // A poll that returns null keeps the earlier value, so the started picker is not lost.
        runUntil("picture selector") { picker = shadowOf(screen).nextStartedActivityForResult ?: picker; picker?.requestCode == PictureConfig.CHOOSE_REQUEST }
        val photo = File(app.cacheDir, "IMG_2.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 9)) }
        shadowOf(screen).receiveResult(picker!!.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path; compressPath = photo.path; isCompressed = true })))
        val url = "http://127.0.0.1:8765/teacherjobs-public/android/photo/IMG_2.png"
        // The upload sets photoUrl asynchronously, hence the 20-second limit.
        runUntil("photo uploaded", 20000) { screen.photoUrl == url }

        click(b.llAddPost)  // the post already wanted is refused
        var posts = dialog<ChoosePostTypeFragment>(screen, "ChooseSubjectFragment")
        runUntil("subjects") { posts.binding.leftRv.findViewHolderForAdapterPosition(0) != null }
        // Row 0 of the first group is a post the resume already wants, so it is refused.
        tapRow(ItemSubjectBinding.bind(posts.binding.leftRv.findViewHolderForAdapterPosition(0)!!.itemView).itemRv, 0)
        click(posts.binding.sureTv)
        toastSaid("您已添加过此岗位，看看别的吧~")
        gone(screen, "ChooseSubjectFragment")
        click(b.llAddPost)
        posts = dialog(screen, "ChooseSubjectFragment")
        runUntil("subjects") { posts.binding.leftRv.findViewHolderForAdapterPosition(0) != null }
        tapRow(ItemSubjectBinding.bind(posts.binding.leftRv.findViewHolderForAdapterPosition(0)!!.itemView).itemRv, 1)  // 小学数学
        click(posts.binding.sureTv)
        gone(screen, "ChooseSubjectFragment")
        // The added post appears as a second row.
        runUntil("two posts") { b.rvPost.childCount == 2 }
        assertEquals("小学数学教师", ItemPostFdaBinding.bind(b.rvPost.getChildAt(1)).nameTv.text.toString())

        click(b.llState)
        val status = dialog<ChooseWorkStateFragment>(screen, "ChooseWorkStateFragment")
        // Row 2 saves as work status "3".
        tapRow(status.binding.workRv, 2)
        click(status.binding.sureTv)
        runUntil("status shown") { b.tvState.text.toString() == "在职教师｜考虑机会" }

        click(b.tvSave)
        // The screen finishes after the backend accepts the save and then shows the success toast.
        runUntil("saved") { screen.isFinishing }
        toastSaid("保存成功")
        val resume = user.resume
        assertEquals(listOf("林雨", url, "3"), listOf(resume.userName, resume.avatar, resume.workStatus))
        assertEquals(java.time.LocalDate.now().year - 32, java.time.LocalDate.parse(resume.birthday).year)
        // The added post adds 10102 after the existing 10101.
        assertEquals(listOf("10101", "10102"), user.jobTypeIds)
        assertArrayEquals(photo.readBytes(), backend.store.objects["teacherjobs-public/android/photo/IMG_2.png"]!!.bytes)
        assertEquals(url, app.userDetailBean!!.avatar)
        // My resume, still open beneath, reloads and shows the new name.
        runUntil("my resume reloaded") { resumeScreen.binding.textResumeName.text.toString() == "林雨" }
    }
}
