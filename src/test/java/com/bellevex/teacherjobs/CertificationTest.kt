/*
 * Drives certification from my resume through to a sent request. The test first seeds another user
 * whose record already holds a certificate number. It then opens the certification screen and
 * triggers each refusal before the send that succeeds. The certificate number's length and the
 * identity number's check character are validated on the screen. The photo comes back from the
 * picture selector and is uploaded to the backend's object store. Only a send the backend accepts
 * finishes the screen and creates the user's record.
 */
package com.bellevex.teacherjobs

import android.app.Activity
import backend.Store
import com.bellevex.teacherjobs.activity.toc.AuthenticationActivity
import com.bellevex.teacherjobs.views.dialog.ChooseAuthenticationDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Teacher certification from my resume: the number checks, the certificate photo, a number already taken. */
class CertificationTest : SeekerTest() {

    @Test
    fun theCertificateIsCheckedUploadedAndSentForReview() {
        val user = withWholeResume()
        val other = backend.store.createUser("13900000002")
        backend.store.certificateRecords[other.id] = Store.CertificateRecord().apply {
            // Only this record's number matters below: sending the same number brings up the
            // taken-number dialog.
            id = "c1"; userId = other.id; certificateNumber = "20193300000000001"; state = "3"
        }
        val resume = myResume()
        runUntil("not certified yet") { resume.binding.tvLook.text.toString() == "立即认证" }
        click(resume.binding.layoutResumeCheck)
        val screen = next() as AuthenticationActivity
        val b = screen.binding
        runUntil("name shown") { b.tvName.text.toString() == "林小雨" }

        b.etCertificateNum.setText("2019330000000002")  // 16 characters
        b.etIdCard.setText("11010519491231002X")
        // Sixteen characters are refused with the certificate toast, and the 17-character number
        // set next passes this check.
        click(b.tvSend)
        toastSaid("请输入正确的证书号码")
        b.etCertificateNum.setText("20193300000000002")
        b.etIdCard.setText("110105194912310021")  // wrong check character
        click(b.tvSend)
        toastSaid("请输入正确的身份证号码")
        b.etIdCard.setText("11010519491231002X")

        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        aSecondLater()
        click(b.llPhoto)
        var picker: ShadowActivity.IntentForResult? = null
        // A poll that returns null keeps the earlier value, so a started activity seen on a
        // previous pass is not lost; the wait is for request code 188.
        runUntil("picture selector") { picker = shadowOf(screen).nextStartedActivityForResult ?: picker; picker?.requestCode == 188 }
        val photo = File(app.cacheDir, "IMG_3.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 7)) }
        // A picture below the picker's minimum compress size comes back without a compressPath.
        shadowOf(screen).receiveResult(picker!!.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path })))
        val url = "http://127.0.0.1:8765/teacherjobs-public/android/author/IMG_3.png"
        // The upload runs asynchronously, so the wait allows 20 seconds; the screen exposes the
        // uploaded address as certificateUrl.
        runUntil("photo uploaded", 20000) { screen.certificateUrl == url }
        // The stored object holds as many bytes as the file written above.
        assertEquals(photo.length().toInt(), backend.store.objects["teacherjobs-public/android/author/IMG_3.png"]!!.bytes.size)

        b.etCertificateNum.setText("20193300000000001")  // another teacher's number
        click(b.tvSend)
        runUntil("taken-number dialog") { (ShadowDialog.getLatestDialog() as? ChooseAuthenticationDialog)?.isShowing == true }
        val taken = ShadowDialog.getLatestDialog() as ChooseAuthenticationDialog
        click(taken.binding.sureTv)  // contact customer service: a WeChat mini program
        toastSaid("请安装微信")
        assertFalse(taken.isShowing)
        // The refused send created no record for this user.
        assertEquals(null, backend.store.certificateRecords[user.id])

        b.etCertificateNum.setText("20193300000000002")
        click(b.tvSend)
        // Finishing the screen is the sign that the backend accepted the send.
        runUntil("sent") { screen.isFinishing }
        val record = backend.store.certificateRecords[user.id]!!
        assertEquals(listOf("林小雨", url, "20193300000000002", "11010519491231002X", "2"),
            listOf(record.name, record.certificateUrl, record.certificateNumber, record.identityNumber, record.state))
    }
}
