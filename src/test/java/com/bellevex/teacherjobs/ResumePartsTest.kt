/*
 * Drives the resume's second step through each sub-screen it opens, entering data as a user would.
 * It then checks both the backend store and the rows the step lists afterwards. Each test starts
 * from secondStep, which signs in the phone number that resume reads, so store assertions see what
 * the screens saved. The usual flow is: tap save while empty to get the validation toast, fill
 * fields through child screens, wheels and month pickers, save, and wait for the screen to finish.
 * Then the listed row is reopened to edit it in place.
 */
package com.bellevex.teacherjobs

import com.bellevex.teacherjobs.activity.toc.AddCertificateActivity
import com.bellevex.teacherjobs.activity.toc.AddCompanyActivity
import com.bellevex.teacherjobs.activity.toc.AddEducationActivity
import com.bellevex.teacherjobs.activity.toc.AddInformationActivity
import com.bellevex.teacherjobs.activity.toc.AddMajorActivity
import com.bellevex.teacherjobs.activity.toc.AddOtherCertificateActivity
import com.bellevex.teacherjobs.activity.toc.AddSchoolActivity
import com.bellevex.teacherjobs.activity.toc.AddWorkActivity
import com.bellevex.teacherjobs.activity.toc.MainActivity
import com.bellevex.teacherjobs.databinding.ItemAddSchoolBinding
import com.bellevex.teacherjobs.databinding.ItemCertificateBinding
import com.bellevex.teacherjobs.databinding.ItemInformationBinding
import com.bellevex.teacherjobs.databinding.ItemPerfectCertificateBinding
import com.bellevex.teacherjobs.databinding.ItemPerfectEducationBinding
import com.bellevex.teacherjobs.databinding.ItemPerfectWorkBinding
import com.bellevex.teacherjobs.views.dialog.ChooseWheelViewDialog
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The self-introduction, education and work entries and the certificates, from the resume's second step. */
class ResumePartsTest : SeekerTest() {

    /**
     * Read afresh on each access, so it reflects whatever the screens have saved by the time an
     * assertion runs.
     */
    private val resume get() = backend.store.userByPhone("13900000001")!!.resume

    @Test
    fun theSelfIntroductionIsTakenFromASample() {
        val step = secondStep()
        click(step.binding.introductionLl)
        val screen = next() as AddInformationActivity
        // Saving before anything is entered is refused with a toast and leaves the screen open.
        click(screen.binding.saveTv)
        toastSaid("个人简介内容不可为空")
        // Tapping the first sample copies its content into the input, which the next lines compare
        // with the sample row's text.
        tapRow(screen.binding.informationRv, 0)
        val sample = ItemInformationBinding.bind(screen.binding.informationRv.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("示例身份：学科教师", sample.titleTv.text.toString())
        val text = screen.binding.informationEt.text.toString()
        assertEquals(sample.contentTv.text.toString(), text)
        click(screen.binding.saveTv)
        runUntil("introduction saved") { screen.isFinishing }
        assertEquals(text, resume.userAbout)
        assertEquals(text, step.binding.introductionTv.text.toString())
    }

    @Test
    fun anEducationIsAddedWithASearchedSchoolThenEditedAndTheResumeIsComplete() {
        // Avatar, pay and introduction are filled in advance, so one added education is all the
        // step still lacks before its save moves on to the main screen.
        val step = secondStep { avatar = "http://127.0.0.1:8765/teacherjobs-public/android/photo/a.png"; payMin = "5"; payMax = "8"; userAbout = "热爱教育" }
        click(step.binding.educationLl)
        val screen = next() as AddEducationActivity
        val b = screen.binding
        click(b.saveTv)
        toastSaid("请填写学校")

        click(b.schoolLl)
        val school = next() as AddSchoolActivity
        school.binding.schoolEt.setText("北京师范")
        // Typing starts the school search; waiting for two results makes sure the reply has
        // arrived before the first row is read.
        runUntil("schools found") { school.binding.schoolRv.adapter!!.itemCount == 2 }
        assertEquals("北京师范大学", ItemAddSchoolBinding.bind(school.binding.schoolRv.findViewHolderForAdapterPosition(0)?.itemView ?: return).contentTv.text.toString())
        tapRow(school.binding.schoolRv, 0)
        assertEquals("北京师范大学", b.schoolTv.text.toString())

        click(b.educationLl)
        val degree = ShadowDialog.getLatestDialog() as ChooseWheelViewDialog
        // Row 4 of the degree wheel is the one shown as 本科, which the store then records as degree
        // "6".
        turn(degree.binding.wheelView, 4)
        click(degree.binding.sureTv)
        click(b.majorLl)
        val major = next() as AddMajorActivity
        major.binding.majorEt.setText("汉语言文学")
        click(major.binding.saveTv)
        // Ticking this radio button is what makes the saved type "1".
        b.recruitmentRb.performClick()
        click(b.startTimeTv)
        pickMonth(2014, 9)
        click(b.endTimeTv)
        pickMonth(2018, 6)
        assertEquals(listOf("北京师范大学", "本科", "汉语言文学", "2014-09", "2018-06"),
            listOf(b.schoolTv, b.educationTv, b.majorTv, b.startTimeTv, b.endTimeTv).map { it.text.toString() })
        click(b.saveTv)
        runUntil("education added") { resume.educations.size == 1 && screen.isFinishing }
        val added = resume.educations[0]
        // Months picked as 2014-09 and 2018-06 are saved with a first day added, e.g. 2014-09-01,
        // while the screen shows only year and month.
        assertEquals(listOf("北京师范大学", "6", "汉语言文学", "1", "2014-09-01", "2018-06-01"),
            listOf(added.schoolName, added.degree, added.major, added.type, added.startTime, added.endTime))
        runUntil("education listed") { step.binding.educationRv.childCount == 1 }
        val row = ItemPerfectEducationBinding.bind(step.binding.educationRv.getChildAt(0))
        assertEquals("北京师范大学", row.schoolTv.text.toString())
        // The degree label is filled in after the row is bound, so it is awaited rather than read
        // at once.
        runUntil("degree label") { row.typeTv.text.toString() == "本科" }

        tapRow(step.binding.educationRv, 0)  // edit it
        val edit = next() as AddEducationActivity
        // The edit screen is filled from the saved entry, so its fields are awaited before they
        // are read.
        runUntil("entry shown") { edit.binding.educationTv.text.toString() == "本科" }
        assertEquals("2014-09", edit.binding.startTimeTv.text.toString())
        click(edit.binding.majorLl)
        val major2 = next() as AddMajorActivity
        assertEquals("汉语言文学", major2.binding.majorEt.text.toString())
        major2.binding.majorEt.setText("小学教育")
        click(major2.binding.saveTv)
        click(edit.binding.saveTv)
        // Editing changes the existing entry in place: the same object's major changes and the
        // list still holds one education.
        runUntil("education changed") { added.major == "小学教育" }
        assertEquals(1, resume.educations.size)

        // The step ignores a second tap that comes too soon, so a second passes before its save is
        // pressed.
        aSecondLater()
        click(step.binding.saveTv)  // everything the second step asks for is there now
        assertEquals(MainActivity::class.java.name, nextIntent()!!.component!!.className)
    }

    @Test
    fun aWorkEntryIsAddedThenEdited() {
        val step = secondStep()
        click(step.binding.workLl)
        val screen = next() as AddWorkActivity
        val b = screen.binding
        click(b.saveTv)
        toastSaid("请填写公司")
        click(b.companyLl)
        val company = next() as AddCompanyActivity
        company.binding.companyEt.setText("杭州市第一小学")
        click(company.binding.saveTv)
        click(b.startTimeTv)
        pickMonth(2018, 9)
        click(b.endTimeTv)
        pickMonth(2023, 7)
        b.achievementEt.setText("带班五年")
        click(b.saveTv)
        // The store entry and the screen's finishing are awaited together, since either may come
        // first.
        runUntil("work added") { resume.works.size == 1 && screen.isFinishing }
        val added = resume.works[0]
        assertEquals(listOf("杭州市第一小学", "2018-09-01", "2023-07-01", "带班五年"), listOf(added.companyName, added.startTime, added.endTime, added.achieve))
        runUntil("work listed") { step.binding.workRv.childCount == 1 }
        assertEquals("杭州市第一小学", ItemPerfectWorkBinding.bind(step.binding.workRv.getChildAt(0)).schoolTv.text.toString())

        tapRow(step.binding.workRv, 0)
        val edit = next() as AddWorkActivity
        // The saved end date 2023-07-01 comes back trimmed to year and month.
        assertEquals("2023-07", edit.binding.endTimeTv.text.toString())
        click(edit.binding.endTimeTv)
        pickMonth(2024, 1)
        click(edit.binding.saveTv)
        // Picking 2024-01 updates the same entry, saved as 2024-01-01, and adds no second one.
        runUntil("work changed") { added.endTime == "2024-01-01" }
        assertEquals(1, resume.works.size)
    }

    @Test
    fun certificatesAreTickedAndOneOfTheUsersOwnIsAdded() {
        val step = secondStep()
        click(step.binding.certificateLl)
        val screen = next() as AddCertificateActivity
        click(screen.binding.addTv)
        val own = next() as AddOtherCertificateActivity
        click(own.binding.saveTv)
        toastSaid("请输入证书名称")
        own.binding.certificateEt.setText("普通话一级甲等")
        click(own.binding.saveTv)
        // The list holds every keyword in the store plus the user's own certificate, so its count
        // is the store's keyword count plus one.
        runUntil("own certificate listed") { own.isFinishing && screen.binding.certificateRv.adapter!!.itemCount == backend.store.keyWords.size + 1 }
        val last = screen.binding.certificateRv.adapter!!.itemCount - 1
        tapRow(screen.binding.certificateRv, last)  // listed ticked: a tap unticks it, another ticks it again
        tapRow(screen.binding.certificateRv, last)
        val row = ItemCertificateBinding.bind(screen.binding.certificateRv.findViewHolderForAdapterPosition(last)!!.itemView)
        assertEquals("普通话一级甲等", row.contentTv.text.toString())
        // After untick and tick, the tag is visible again, showing the row is chosen.
        assertEquals(View.VISIBLE, row.tagTv.visibility)
        tapRow(screen.binding.certificateRv, 1)  // 小学教师资格证
        tapRow(screen.binding.certificateRv, 2)  // 初中教师资格证

        click(screen.binding.saveTv)
        runUntil("certificates saved") { screen.isFinishing }
        // single() also proves exactly one custom certificate was made; its id joins the two
        // ticked presets "2" and "3".
        val ownId = resume.customKeyWords.single().id
        assertEquals(setOf("2", "3", ownId), resume.chosenKeyWordIds)
        // The step lists the three chosen certificates: presets in list order first, then the
        // user's own.
        runUntil("certificates listed") { step.binding.certificateRv.childCount == 3 }
        assertEquals(listOf("小学教师资格证", "初中教师资格证", "普通话一级甲等"),
            (0 until 3).map { ItemPerfectCertificateBinding.bind(step.binding.certificateRv.getChildAt(it)).titleTv.text.toString() })
    }
}
