/*
 * Exercises the recruiter side's school settlement and map screens end to end against the test
 * backend. The first test walks SettledActivity through each child screen and dialog in the order
 * a user fills them. It then checks the membership and company saved in the schools store. The
 * other two enter through the React Native bridge by calling jumpToVc as JavaScript would. They
 * check either the event sent back to JavaScript or the navigation intent that is started.
 */
package com.bellevex.teacherjobs

import android.content.Intent
import android.content.IntentFilter
import android.content.ComponentName
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellevex.teacherjobs.activity.tob.AbbreviationSchoolActivity
import com.bellevex.teacherjobs.activity.tob.ChooseSchoolAddressActivity
import com.bellevex.teacherjobs.activity.tob.ChooseSchoolMapActivity
import com.bellevex.teacherjobs.activity.tob.MainActivity
import com.bellevex.teacherjobs.activity.tob.SchoolMapActivity
import com.bellevex.teacherjobs.activity.tob.SettledActivity
import com.bellevex.teacherjobs.activity.tob.SettledSchoolSuccessActivity
import com.bellevex.teacherjobs.utils.rn.RNConnectManager
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settling a new school, and the map: picking a place, viewing one and navigating there. */
class SettleSchoolTest : RecruiterTest() {

    /** React Native's side: the module JavaScript calls, from the page on the recruiter home's first tab. */
    private fun reactNative(): RNConnectManager {
        // The recruiter home is opened first so that the application's React package and its
        // connect manager exist when they are read.
        route("/app/main/tob/MainActivity") { withInt("type", 0).withInt("isPermission", 1) }
        return app.myReactPackage!!.rnConnectManager!!
    }

    @Test
    fun settlingANewSchoolChecksTheAbbreviationAddressPapersAndPhoneThenAwaitsReview() {
        val me = signIn()
        grantPermissions()
        val settle = route("/app/main/tob/SettledActivity") {
            withString("schoolName", "北京市海淀区新星小学").withString("schoolId", "").withString("photoUrl", "https://cdn.example/nv%403x.png")
                .withString("name", "陈老师").withString("typePost", "1")
        } as SettledActivity
        assertEquals("北京市海淀区新星小学", settle.binding.schoolTv.text.toString())

        settle.binding.schoolLl.performClick()
        val abbreviation = next() as AbbreviationSchoolActivity
        abbreviation.binding.nameEt.setText("星光实验小学")
        abbreviation.binding.saveTv.performClick()
        // The first abbreviation is already used by another school, so saving is refused and the
        // screen stays open.
        until("a taken abbreviation refused") { toast() == "该简称已被其他学校使用" }
        assertFalse(abbreviation.isFinishing)
        abbreviation.binding.nameEt.setText("新星小学")
        // The counter shows characters typed against a limit of 12; 新星小学 has 4.
        assertEquals("4/12", abbreviation.binding.numberTv.text.toString())
        abbreviation.binding.saveTv.performClick()
        until("abbreviation accepted") { abbreviation.isFinishing }
        assertEquals("新星小学", settle.binding.schoolAbTv.text.toString())

        // The types arrive from the backend, so the row is tapped again until the latest dialog
        // lists all three.
        until("school types offered") {
            settle.binding.typeLl.performClick()
            ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.typeRv)?.adapter?.itemCount == 3
        }
        // Row 1 shows 私立学校 and is saved as the school's nature "2".
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.typeRv), 1)
        assertEquals("私立学校", settle.binding.schoolTypeTv.text.toString())

        settle.binding.addressLl.performClick()
        val address = next() as ChooseSchoolAddressActivity
        // Saving with no address picked yet is refused.
        address.binding.saveTv.performClick()
        assertEquals("请完善工作地址", toast())
        address.binding.addressLl.performClick()
        val map = next() as ChooseSchoolMapActivity
        // Four nearby places come back for the located city before the first one is picked.
        until("nearby places listed") { map.binding.addressRv.adapter!!.itemCount == 4 }
        assertEquals("北京市", map.binding.cityTv.text.toString())
        tapRow(map.binding.addressRv, 0)
        assertTrue(map.isFinishing)
        // Picking a place closes the map at once and fills both the region line and the street
        // line of the address screen.
        assertEquals("北京市北京市海淀区", address.binding.addressTv.text.toString())
        assertEquals("北京市海淀区花园北路12号", address.binding.addressItemTv.text.toString())
        // The house number typed here is saved apart from the address, as houseNum.
        address.binding.addressNumTv.setText("2号楼")
        address.binding.saveTv.performClick()
        assertTrue(address.isFinishing)
        assertEquals("北京市海淀区花园北路12号", settle.binding.addressTv.text.toString())

        val slots = listOf(settle.binding.idCardFrontIv to "id-front.png", settle.binding.idCardReverseIv to "id-back.png",
            settle.binding.yyIv to "licence.png", settle.binding.bxIv to "permit.png", settle.binding.ivSchool to "logo.png")
        // Each slot opens the picture picker and uploads its file. The loop waits for the upload
        // and for customeDialog to hide, so the next click does not land while it is up.
        for ((slot, file) in slots) {
            slot.performClick()
            pickPicture(settle, file)
            until("$file uploaded") { uploaded("android/photo/$file") != null && !settle.customeDialog!!.isShowing }
        }
        // The screen keeps each uploaded URL, and the school picture slot shows its delete button
        // once set.
        assertEquals(uploaded("android/photo/id-front.png"), settle.idCardFront)
        assertEquals(View.VISIBLE, settle.binding.schoolDeleteIv.visibility)

        // The area code needs at least three digits and the number at least seven; each is first
        // tried too short to see its toast.
        settle.binding.phoneOneEt.setText("01")
        settle.binding.nextTv.performClick()
        assertEquals("区号不能少于3位", toast())
        settle.binding.phoneOneEt.setText("010")
        settle.binding.phoneTwoEt.setText("62001")
        settle.binding.nextTv.performClick()
        assertEquals("电话不能少于7位", toast())
        settle.binding.phoneTwoEt.setText("62001234")
        settle.binding.nextTv.performClick()
        // The success screen's intent is only peeked, so next() can still take it further down.
        until("settled") { shadowOf(app).peekNextStartedActivity()?.component?.className == SettledSchoolSuccessActivity::class.java.name }
        val member = schools.member(me.id)
        val school = schools.companies[member.companyId]!!
        // The applicant becomes the school's admin with userState 4, and the school awaits review,
        // so approved is false.
        assertEquals(4, member.userState)
        assertTrue(member.admin)
        assertEquals("北京市海淀区新星小学" to "新星小学", school.name to school.abbreviation)
        // The phone is stored as area code and number joined by dashes, ending in a dash:
        // "010-62001234-".
        assertEquals("2" to "010-62001234-", school.nature to school.tel)
        // The picked place's region is stored as a comma-separated list of three codes.
        assertEquals("110000,110100,110108" to "2号楼", school.locationCodes to school.houseNum)
        assertEquals(uploaded("android/photo/id-back.png"), school.idLegalPersonBack)
        assertEquals(uploaded("android/photo/licence.png") to uploaded("android/photo/permit.png"), school.licencePhoto to school.licence)
        assertEquals(uploaded("android/photo/logo.png"), school.logo)
        assertFalse(school.approved)

        val success = next() as SettledSchoolSuccessActivity
        success.binding.goTv.performClick()
        val home = nextIntent()!!
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // Going home from the success screen passes type 0 and isPermission 0, unlike the
        // isPermission 1 that reactNative uses.
        assertEquals(0 to 0, home.getIntExtra("type", -1) to home.getIntExtra("isPermission", -1))
    }

    @Test
    fun thePlacePickerSuggestsPlacesByKeywordAndTellsReactNativeThePlacePicked() {
        recruiter()
        grantPermissions()
        // This is JavaScript's request to pick a job address. The picker starts asynchronously, so
        // the test waits for its intent.
        reactNative().jumpToVc(0.0, "app:SelectedJobAddress", "")
        until("picker asked for") { shadowOf(app).peekNextStartedActivity() != null }
        val map = next() as ChooseSchoolMapActivity
        until("located") { map.binding.cityTv.text.toString() == "北京市" }
        map.binding.searchEt.setText("游泳馆")
        // A keyword with no matches leaves the suggestion list hidden after a second of
        // main-looper time.
        idle()
        assertEquals(View.GONE, map.binding.keywordRv.visibility)
        map.binding.searchEt.setText("小学")
        until("suggestions shown") { map.binding.keywordRv.visibility == View.VISIBLE }
        assertEquals(2, map.binding.keywordRv.adapter!!.itemCount)
        tapRow(map.binding.keywordRv, 1)
        until("places around the suggestion listed") { map.binding.addressRv.adapter!!.itemCount == 2 }
        // The camera moves to the picked suggestion's coordinates before places around it are
        // listed.
        assertEquals(LatLng(39.9215, 116.4431).toString(), map.binding.mapView.map.cameraTarget.toString())
        // Earlier events are cleared so that single() below sees only the one sent by picking a
        // place.
        DeviceEventManagerModule.emitted.clear()
        tapRow(map.binding.addressRv, 0)
        assertTrue(map.isFinishing)
        val event = DeviceEventManagerModule.emitted.single()
        val data = event.data as ReadableMap
        assertEquals("RNNotiEvent" to "purpusWorkAddress", event.name to data.getString("type"))
        // The params are a JSON string holding the place's coordinates, its name and a location
        // code.
        assertEquals("{\"location\":\"39.9215,116.4431\",\"locationName\":\"朝阳区阳光小学\",\"locationCodes\":\"110105\"}",
            data.getString("params"))
    }

    @Test
    fun theSchoolMapCentresOnThePlaceAndNavigatesWithAnInstalledMapApp() {
        recruiter()
        // The location arrives as a "lat,lng" string inside JSON params, together with the address
        // the screen shows.
        reactNative().jumpToVc(0.0, "app:ToMapView", "{\"location\":\"39.9555,116.295\",\"detailedAddress\":\"北京市海淀区学院南路8号\"}")
        until("map asked for") { shadowOf(app).peekNextStartedActivity() != null }
        val map = next() as SchoolMapActivity
        assertEquals("北京市海淀区学院南路8号", map.binding.addressCityTv.text.toString())
        until("centred") { map.binding.mapView.map.cameraTarget?.toString() == "39.9555,116.295" }
        map.binding.tvGo.performClick()
        // With no app able to handle a geo: view intent, the go button only shows a toast.
        assertEquals("请先安装第三方导航软件", toast())

        val navigator = ComponentName("com.example.maps", "com.example.maps.Navigate")
        // Registering an activity with a geo ACTION_VIEW filter lets the intent resolve, so the
        // second tap starts it.
        shadowOf(app.packageManager).addActivityIfNotPresent(navigator)
        shadowOf(app.packageManager).addIntentFilterForActivity(navigator,
            IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("geo"); addCategory(Intent.CATEGORY_DEFAULT) })
        map.binding.tvGo.performClick()
        val go = nextIntent()!!
        assertEquals(Intent.ACTION_VIEW to "geo:39.9555,116.295", go.action to go.dataString)
    }

    /**
     * Advances the main looper by one second so that work posted with a delay of up to a second
     * gets to run.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
}
