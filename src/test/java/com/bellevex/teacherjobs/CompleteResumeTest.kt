/*
 * Tests the resume's second step, which the shared secondStep helper opens with a resume shaped in
 * its block. One test checks what is shown, that saving without education is refused, and that the
 * skip link goes to the main screen. Another picks an avatar through the photo dialog and the
 * picture selector via pickPicture. It expects nothing stored on cancel, and on success the upload
 * reaches the object store, the app's user detail and the "user" preference. The last turns the
 * salary wheels and reads payMin and payMax back from the backend resume.
 */
package com.bellevex.teacherjobs

import android.app.Activity
import android.content.Intent
import backend.Store
import com.bellevex.teacherjobs.activity.toc.MainActivity
import com.bellevex.teacherjobs.activity.toc.PerfectInformationActivity
import com.bellevex.teacherjobs.databinding.ItemPerfectCertificateBinding
import com.bellevex.teacherjobs.databinding.ItemPerfectWorkBinding
import com.bellevex.teacherjobs.views.dialog.ChoosePhotoDialog
import com.bellevex.teacherjobs.views.dialog.ChooseSalaryWheelViewDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The resume's second step, the avatar upload and the expected salary. */
class CompleteResumeTest : SeekerTest() {

    @Test
    fun theSecondStepShowsTheResumeAndSaveAsksForWhatIsMissing() {
        val screen = secondStep {
            avatar = "http://127.0.0.1:8765/teacherjobs-public/android/photo/a.png"; payMin = "5"; payMax = "8"
            userAbout = "热爱教育"; chosenKeyWordIds.add("2")
            works.add(Store.Work().apply { id = "w1"; companyName = "杭州市第一小学"; startTime = "2018-09-01"; endTime = "2023-07-01"; achieve = "" })
        }
        val b = screen.binding
        // The lists fill asynchronously, so the wait covers the label built from payMin 5 and
        // payMax 8 and one row in each list.
        runUntil("resume shown") { b.salaryTv.text.toString() == "5-8k" && b.workRv.childCount == 1 && b.certificateRv.childCount == 1 }
        assertEquals("热爱教育", b.introductionTv.text.toString())
        assertEquals("杭州市第一小学", ItemPerfectWorkBinding.bind(b.workRv.getChildAt(0)).schoolTv.text.toString())
        assertEquals("小学教师资格证", ItemPerfectCertificateBinding.bind(b.certificateRv.getChildAt(0)).titleTv.text.toString())

        aSecondLater()
        click(b.saveTv)  // no education yet
        toastSaid("请填写教育经历")
        assertFalse(screen.isFinishing)
        // A refused save starts nothing, so no intent is queued.
        assertNull(nextIntent())
        click(b.returnTv)  // skip
        assertEquals(MainActivity::class.java.name, nextIntent()!!.component!!.className)
    }

    /**
     * Opens the album route and answers the picker. A null file means backing out and is sent as
     * RESULT_CANCELED with an empty Intent. Otherwise the result carries the file as both path and
     * compressPath, marked as compressed.
     */
    private fun pickPicture(screen: PerfectInformationActivity, file: File?) {
        aSecondLater()  // the picker ignores a second opening within 0.8 s
        click(screen.binding.headerLl)
        val choose = ShadowDialog.getLatestDialog() as ChoosePhotoDialog
        click(choose.binding.albumTv)
        var picker: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        runUntil("picture selector") {
            // Keeps the last value seen, since a later poll can return null after the started
            // activity was already taken.
            picker = shadowOf(screen).nextStartedActivityForResult ?: picker
            picker?.requestCode == PictureConfig.CHOOSE_REQUEST
        }
        val picked = file?.let { PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = it.path; compressPath = it.path; isCompressed = true })) }
        shadowOf(screen).receiveResult(picker!!.intent, if (file == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, picked ?: Intent())
    }

    @Test
    fun theAvatarIsUploadedAndSaved() {
        val screen = secondStep()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        pickPicture(screen, null)  // the person backs out of the picker: nothing is sent
        // Lets pending work run before the store is checked, so that an empty store really means
        // nothing was sent.
        Host_idle()
        assertEquals(0, backend.store.objects.size)

        val photo = File(app.cacheDir, "IMG_1.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)) }
        pickPicture(screen, photo)
        val resume = backend.store.userByPhone("13900000001")!!.resume
        // The upload and the save run asynchronously, hence the 20-second limit.
        runUntil("avatar saved", 20000) { resume.avatar != null }
        assertEquals("http://127.0.0.1:8765/teacherjobs-public/android/photo/IMG_1.png", resume.avatar)
        assertArrayEquals(photo.readBytes(), backend.store.objects["teacherjobs-public/android/photo/IMG_1.png"]!!.bytes)
        assertEquals(resume.avatar, app.userDetailBean!!.avatar)
        // The avatar is also written into the JSON kept under "user" in preferences.
        assertEquals(resume.avatar, JSONObject(prefs.getString("user", "")!!).getString("avatar"))
    }

    /**
     * Calls the host's runUntil with a condition that never holds and a limit of 500, used here as
     * a pause for pending work.
     */
    private fun Host_idle() = host.Host.runUntil({ false }, 500)

    @Test
    fun theExpectedSalaryIsARangeOrNegotiable() {
        val screen = secondStep()
        click(screen.binding.salaryLl)
        var wheels = ShadowDialog.getLatestDialog() as ChooseSalaryWheelViewDialog
        turn(wheels.binding.leftWheelView, 5)  // 5k: the upper wheel follows to 6k
        assertEquals("6k", wheels.binding.rightWheelView.adapter.getItem(wheels.binding.rightWheelView.currentItem))
        turn(wheels.binding.rightWheelView, 5)  // 7k
        turn(wheels.binding.rightWheelView, 4)  // back to 6k, one step above 5k
        // On the right wheel, row 5 read 7k, row 4 6k and row 8 10k, so a row reads two above its
        // index; row 18 below reads 20k.
        turn(wheels.binding.rightWheelView, 8)  // 10k
        click(wheels.binding.sureTv)
        val resume = backend.store.userByPhone("13900000001")!!.resume
        // Only payMax is awaited, then payMin and the label are checked.
        runUntil("pay saved") { resume.payMax == "10" }
        assertEquals("5", resume.payMin)
        assertEquals("5-10k", screen.binding.salaryTv.text.toString())

        click(screen.binding.salaryLl)
        wheels = ShadowDialog.getLatestDialog() as ChooseSalaryWheelViewDialog
        turn(wheels.binding.leftWheelView, 10)
        turn(wheels.binding.rightWheelView, 18)  // 20k
        click(wheels.binding.sureTv)
        runUntil("pay saved") { resume.payMax == "20" }
        click(screen.binding.salaryLl)
        wheels = ShadowDialog.getLatestDialog() as ChooseSalaryWheelViewDialog
        // Reopening restores the wheels from the saved 10-20k: left row 10 and right row 18.
        assertEquals(listOf(10, 18), listOf(wheels.binding.leftWheelView.currentItem, wheels.binding.rightWheelView.currentItem))

        click(screen.binding.salaryLl)
        wheels = ShadowDialog.getLatestDialog() as ChooseSalaryWheelViewDialog
        turn(wheels.binding.leftWheelView, 0)  // 面议
        click(wheels.binding.sureTv)
        // Negotiable is saved as 0 for both bounds and shown as 面议.
        runUntil("negotiable saved") { resume.payMax == "0" }
        assertEquals("0", resume.payMin)
        assertEquals("面议", screen.binding.salaryTv.text.toString())
    }
}
