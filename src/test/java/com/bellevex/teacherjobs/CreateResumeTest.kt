/*
 * Tests the first resume step for a signed-in user whose intention is already set on the backend
 * record. Submitting walks the fields in order. With nothing given, every hint shows and the name
 * takes focus. Once name and sex are given, their hints hide and the age wheel opens by itself.
 * The helpers wait for a wheel dialog by its title, turn it to a row and confirm. A complete
 * submit saves to the user's resume and starts the second step.
 */
package com.bellevex.teacherjobs

import android.view.View
import com.bellevex.teacherjobs.activity.toc.CreateResumeActivity
import com.bellevex.teacherjobs.activity.toc.PerfectInformationActivity
import com.bellevex.teacherjobs.views.dialog.ChooseWheelViewDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A user whose intention is set creates the resume's basics. */
class CreateResumeTest : SeekerTest() {

    /**
     * Waits for a showing wheel dialog with this exact title, since dialogs open asynchronously
     * and an earlier one may still be the latest.
     */
    private fun wheelDialog(title: String): ChooseWheelViewDialog {
        runUntil("$title wheel") { (ShadowDialog.getLatestDialog() as? ChooseWheelViewDialog)?.let { it.isShowing && it.binding.titleTv.text == title } == true }
        return ShadowDialog.getLatestDialog() as ChooseWheelViewDialog
    }

    private fun choose(title: String, row: Int) {
        val d = wheelDialog(title)
        turn(d.binding.wheelView, row)
        click(d.binding.sureTv)
    }

    @Test
    fun theBasicsAreCheckedThenSavedAndTheSecondStepOpens() {
        val user = signIn()
        user.cityId = "330100"; user.provinceId = "330000"; user.districtIds.add("0")
        user.jobTypeIds.add("10101"); user.resume.workStatus = "1"
        val screen = startSignedIn() as CreateResumeActivity
        val b = screen.binding

        click(b.submitTv)  // nothing given: every hint shows, the name asks first
        for (hint in listOf(b.realNameStateTv, b.sexStateTv, b.ageStateTv, b.educationStateTv, b.experienceStateTv, b.certificateStateTv)) {
            assertEquals(View.VISIBLE, hint.visibility)
        }
        assertTrue(b.realNameEt.hasFocus())

        b.realNameEt.setText("林小雨")
        b.girlRb.performClick()
        aSecondLater()
        click(b.submitTv)  // the age is next: its wheel opens by itself
        assertEquals(View.INVISIBLE, b.realNameStateTv.visibility)
        assertEquals(View.INVISIBLE, b.sexStateTv.visibility)
        // Row 12 reads as age 30, which is saved as a birthday 30 years before the current year.
        choose("选择年龄", 12)
        click(b.educationLl)
        choose("选择学历", 4)
        click(b.experienceLl)
        choose("选择教学经验", 5)
        b.haveRb.performClick()
        aSecondLater()
        assertEquals(listOf("30", "本科", "5年"), listOf(b.ageTv, b.educationTv, b.experienceTv).map { it.text.toString() })

        click(b.submitTv)
        runUntil("second step") { nextIntent()?.component?.className == PerfectInformationActivity::class.java.name }
        val resume = user.resume
        // Sex "2" comes from the girl button, degreeId "6" from row 4 (本科), workExperience "5"
        // from row 5, and flag "1" from haveRb.
        assertEquals(listOf("林小雨", "2", "6", "5", "1"), listOf(resume.userName, resume.sex, resume.degreeId, resume.workExperience, resume.flag))
        // Only the birthday's year is compared, so the check holds on any day the test runs.
        assertEquals(java.time.LocalDate.now().year - 30, java.time.LocalDate.parse(resume.birthday).year)
    }
}
