/*
 * Tests the three-row intention screen: city and districts, subject, and work status. Each row is
 * answered in a dialog fragment that refuses an empty choice with a toast. chooseAll answers all
 * three the same way for both flows. A signed-in user's choices are saved on the backend user, and
 * the go button moves on to the resume. A guest's choices stay in preferences with no user
 * created, and the go button leads to the main screen. The recruiter button asks a guest to log in
 * and sends a user without a school to the recruiter's info screen.
 */
package com.bellevex.teacherjobs

import com.bellevex.teacherjobs.activity.toc.CreateResumeActivity
import com.bellevex.teacherjobs.activity.toc.JobSeekingIntentionActivity
import com.bellevex.teacherjobs.activity.toc.LoginActivity
import com.bellevex.teacherjobs.activity.toc.MainActivity
import com.bellevex.teacherjobs.activity.tob.PerfectInfoActivity
import com.bellevex.teacherjobs.databinding.ItemIntentionBinding
import com.bellevex.teacherjobs.databinding.ItemSubjectBinding
import com.bellevex.teacherjobs.fragments.dialog.ChooseCityFragment
import com.bellevex.teacherjobs.fragments.dialog.ChoosePostTypeFragment
import com.bellevex.teacherjobs.fragments.dialog.ChooseWorkStateFragment
import host.Host
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The job-seeking intention (city and districts, subject, work status), as a user and as a guest. */
class IntentionTest : SeekerTest() {

    /**
     * Reads the label of the row at adapter position i; the holder must already be laid out, or
     * the !! throws.
     */
    private fun row(screen: JobSeekingIntentionActivity, i: Int) =
        ItemIntentionBinding.bind(screen.binding.intentionRv.findViewHolderForAdapterPosition(i)!!.itemView).nameTv.text.toString()

    /** City by location, two districts; the first subject of 小学; the second work status. */
    private fun chooseAll(screen: JobSeekingIntentionActivity) {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        System.setProperty("tencent.location", "30.274085,120.155070,杭州市")  // the device is in Hangzhou
        click(screen.binding.goTv)  // opens the first row not answered: the city
        val city = dialog<ChooseCityFragment>(screen, "ChooseCityFragment")
        runUntil("located") { city.binding.locationTv.text.toString() == "杭州市" }
        // Cleared once the location has been found, so that later tests get no fixed location.
        System.clearProperty("tencent.location")
        click(city.binding.locationLl)
        tapRow(city.binding.areaRv, 3)  // 西湖区 (row 0 is the whole city)
        tapRow(city.binding.areaRv, 3)  // and off again: nothing chosen
        click(city.binding.sureTv)
        toastSaid("请选择区县")
        tapRow(city.binding.areaRv, 3)
        tapRow(city.binding.areaRv, 4)  // 滨江区
        click(city.binding.sureTv)
        gone(screen, "ChooseCityFragment")

        tapRow(screen.binding.intentionRv, 1)
        val subject = dialog<ChoosePostTypeFragment>(screen, "ChooseSubjectFragment")
        click(subject.binding.sureTv)
        toastSaid("请选择您的学科")
        // The subject list loads after the dialog opens, so it is awaited before the first subject
        // of the first group is tapped.
        runUntil("subjects") { subject.binding.leftRv.findViewHolderForAdapterPosition(0) != null }
        tapRow(ItemSubjectBinding.bind(subject.binding.leftRv.findViewHolderForAdapterPosition(0)!!.itemView).itemRv, 0)
        click(subject.binding.sureTv)
        gone(screen, "ChooseSubjectFragment")

        tapRow(screen.binding.intentionRv, 2)
        val status = dialog<ChooseWorkStateFragment>(screen, "ChooseWorkStateFragment")
        click(status.binding.sureTv)
        toastSaid("请选择当前求职状态")
        // Row 1 saves as work status "2".
        tapRow(status.binding.workRv, 1)
        click(status.binding.sureTv)
        gone(screen, "ChooseWorkStateFragment")
    }

    @Test
    fun aUserChoosesTheIntentionAndGoesOnToTheResume() {
        val screen = startSignedIn() as JobSeekingIntentionActivity
        chooseAll(screen)
        // Each row is marked checked when its dialog confirms, so all three are awaited before the
        // labels are read.
        runUntil("rows answered") { screen.intentionList.all { it.checked } }
        assertEquals("杭州市·西湖区等2个", row(screen, 0))
        assertEquals("小学语文教师", row(screen, 1))
        assertEquals("在职教师｜月内到岗", row(screen, 2))
        val user = backend.store.userByPhone("13900000001")!!
        assertEquals("330100", user.cityId)
        // 西湖区 and 滨江区 are saved as 330106 and 330108.
        assertEquals(listOf("330106", "330108"), user.districtIds)
        assertEquals(listOf("10101"), user.jobTypeIds)
        assertEquals("2", user.resume.workStatus)

        click(screen.binding.goTv)
        // Going on writes a login record of type "1", which is awaited before the started screen
        // is read.
        runUntil("login record") { user.loginRecords.any { it.type == "1" } }
        assertEquals(CreateResumeActivity::class.java.name, nextIntent()!!.component!!.className)
    }

    @Test
    fun aGuestsChoicesStayOnTheDeviceAndLeadToTheHome() {
        prefs.edit().putBoolean("isAgree", true).commit()
        // Launches the app's launcher intent and follows it to the first screen, which is the
        // login screen once the terms flag is set.
        val start = Host.follow(Host.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!), 1200, 15000) as LoginActivity
        click(start.binding.goTv)  // browse without logging in
        val screen = next() as JobSeekingIntentionActivity
        chooseAll(screen)
        assertEquals("杭州市·西湖区等2个", row(screen, 0))
        assertEquals("小学语文教师", row(screen, 1))
        // The status row fills later for a guest, so it is awaited rather than asserted at once.
        runUntil("status shown") { row(screen, 2) == "在职教师｜月内到岗" }
        val purpose = JSONObject(prefs.getString("purposeInfo", "")!!)
        assertEquals("330100", purpose.getString("cityId"))
        // The preference joins the district ids with commas, while the backend user keeps them as
        // a list.
        assertEquals("330106,330108", purpose.getString("cityDistrictIds"))
        assertEquals("10101", purpose.getString("ids"))
        assertEquals("2", purpose.getString("workStatus"))
        assertEquals(2, JSONArray(prefs.getString("address_list", "")).length())
        // A guest's choices never create a backend user.
        assertEquals(0, backend.store.users.size)

        click(screen.binding.recruitIv)  // the recruiter side needs an account
        val login = nextIntent()!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // This login is opened with loginType 0, while the one reached through the route uses 1.
        assertEquals(0, login.getIntExtra("loginType", -1))

        click(screen.binding.goTv)
        assertEquals(MainActivity::class.java.name, nextIntent()!!.component!!.className)
    }

    /** A user without a school switches to the recruiter side and is asked to settle one. */
    @Test
    fun aUserSwitchesToTheRecruiterSide() {
        val screen = startSignedIn() as JobSeekingIntentionActivity
        click(screen.binding.recruitIv)
        runUntil("recruiter side") { nextIntent()?.component?.className == PerfectInfoActivity::class.java.name }
        // userState 1 appears both in the "b_company_info" preference and in app.companyInfo.
        assertEquals(1, JSONObject(prefs.getString("b_company_info", "")!!).getInt("userState"))
        assertEquals(1, app.companyInfo!!.userState)
    }
}
