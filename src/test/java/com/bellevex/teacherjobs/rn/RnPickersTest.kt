/*
 * Opens the native intention pickers through jumpToVc from a React page, and checks what they save
 * to the backend and the RNNotiEvent events they emit. events reads DeviceEventManagerModule's
 * emitted list and turns each payload into a name and a map; clearEvents empties that list before
 * each test, since it is held at class level and would otherwise carry over. pick opens a picker,
 * waits for its dialog fragment to show and returns the activity with the dialog's view. tapRow
 * waits until a RecyclerView row is bound before clicking it. One test stops each picker before
 * its dialog can show and expects the dialog after it resumes.
 */
package com.bellevex.teacherjobs.rn

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bellevex.teacherjobs.AppTest
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.entity.UserResumeBaseBean
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The intention pickers React Native opens, and the RNNotiEvent answers they and the module send. */
class RnPickersTest : AppTest() {

    /**
     * Recomputed on each read; each payload becomes a HashMap, so comparisons use plain values.
     */
    private val events get() = DeviceEventManagerModule.emitted.map { it.name to (it.data as ReadableMap).toHashMap() }

    @Before
    fun clearEvents() = DeviceEventManagerModule.emitted.clear()

    /** A signed-in job seeker whose details are loaded, on the intention page React Native shows. */
    private fun onIntentionPage(): backend.Store.User {
        val user = signIn()
        // Only appUserId is set on the loaded details, tying them to the signed-in user.
        app.userDetailBean = Gson().fromJson("{\"appUserId\":\"${user.id}\"}", UserResumeBaseBean.Data::class.java)
        route("/app/main/rn/RNPackageActivity") { withString("moduleName", "teacherjobs").withString("path", "PurposePickerPage") }
        return user
    }

    /** Asks for [path] as the page would, and returns the picker with its dialog [tag] open. */
    private fun pick(path: String, params: String, tag: String): Pair<FragmentActivity, View> {
        app.myReactPackage!!.rnConnectManager!!.jumpToVc(0.0, path, params)
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if the started screen is not a FragmentActivity.
        val picker = next() as FragmentActivity
        // The dialog can appear later than the activity, so the test waits until the tagged
        // fragment's dialog is showing.
        runUntil("picker dialog") { (picker.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true }
        return picker to (picker.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    private fun View.tapRow(list: Int, position: Int) {
        val rv = findViewById<RecyclerView>(list)
        // Rows exist only after layout, so the test polls until the holder for the position is
        // bound.
        runUntil("row $position") { rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun areaPickerSavesTheDistrictsAndTellsThePage() {
        val user = onIntentionPage()
        user.cityId = "110100"; user.provinceId = "110000"; user.districtIds.add("110101")
        val (picker, dialog) = pick("app:SelectedPurposeArea", "", "ChooseCityFragment")
        // Tapping row 2 adds a district to the one already chosen; the store ends with the
        // existing id followed by the tapped one.
        dialog.tapRow(R.id.areaRv, 2)
        dialog.findViewById<View>(R.id.sureTv).performClick()
        runUntil("saved") { picker.isFinishing }
        assertEquals(listOf("110101", "110102"), user.districtIds)
        // The area event is the only event emitted, and it carries only its type, with no params.
        assertEquals(listOf("RNNotiEvent" to hashMapOf<String, Any>("type" to "purpusPostArea")), events)
    }

    @Test
    fun postPickerAsksForAChoiceThenTellsThePageThePost() {
        onIntentionPage()
        val (picker, dialog) = pick("app:SelectedPurposePost", "", "ChooseSubjectFragment")
        // Confirming before a subject is chosen leaves the picker open and shows a toast asking
        // for a subject.
        dialog.findViewById<View>(R.id.sureTv).performClick()
        assertEquals("请选择您的学科", ShadowToast.getTextOfLatestToast())
        val stages = dialog.findViewById<RecyclerView>(R.id.leftRv)
        runUntil("stages") { stages.findViewHolderForAdapterPosition(0) != null }
        // The subject list sits inside the first stage row's item view, so tapRow runs on that
        // view; row 1 becomes the post sent back.
        stages.findViewHolderForAdapterPosition(0)!!.itemView.tapRow(R.id.itemRv, 1)
        dialog.findViewById<View>(R.id.sureTv).performClick()
        assertTrue(picker.isFinishing)
        // The post event carries its params as a JSON string holding the id and showStr.
        assertEquals(listOf("RNNotiEvent" to hashMapOf<String, Any>("type" to "purpusPostType",
            "params" to "{\"id\":\"10102\",\"showStr\":\"小学数学教师\"}")), events)
    }

    @Test
    fun aPickerLeftBeforeItsDialogShowsOpensItOnReturn() {
        val user = onIntentionPage()
        user.cityId = "110100"; user.provinceId = "110000"; user.districtIds.add("110101")
        for ((path, tag) in listOf("app:SelectedPurposeArea" to "ChooseCityFragment",
                "app:SelectedPurposePost" to "ChooseSubjectFragment", "app:SelectedWorkStatus" to "ChooseWorkStateFragment")) {
            app.myReactPackage!!.rnConnectManager!!.jumpToVc(0.0, path, "{\"id\":\"1\"}")
            shadowOf(Looper.getMainLooper()).idle()
            val intent = nextIntent()!!
            val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup()
            // The picker is stopped with its state saved before its dialog can show, and is
            // resumed only after the wait below; the dialog is expected after it resumes.
            controller.pause().saveInstanceState(Bundle()).stop()
            host.Host.runUntil({ false }, 1000)  // its answer or its delay comes while it is stopped
            controller.restart().resume().postResume()
            runUntil("$tag on return") { (controller.get().supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true }
            // Each picker is destroyed before the next path is tried, so only one is alive at a
            // time.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun workStatusPickerTellsThePageTheStatus() {
        onIntentionPage()
        val (picker, dialog) = pick("app:SelectedWorkStatus", "{\"id\":\"1\"}", "ChooseWorkStateFragment")
        dialog.tapRow(R.id.workRv, 2)
        dialog.findViewById<View>(R.id.sureTv).performClick()
        assertTrue(picker.isFinishing)
        // Tapping row 2 sends id 3, as a number rather than a string.
        assertEquals(listOf("RNNotiEvent" to hashMapOf<String, Any>("type" to "purpusWorkStatus", "params" to "{\"id\":3}")), events)
    }

    @Test
    fun postNotificationParamsPassesThePageMapOnAsStrings() {
        onIntentionPage()
        val map = Arguments.createMap().apply { putString("type", "refreshResume"); putDouble("count", 3.0) }
        // Both values reach the event as strings, so the double 3.0 arrives as "3.0".
        app.myReactPackage!!.rnConnectManager!!.postNotificationParams(map)
        assertEquals(listOf("RNNotiEvent" to hashMapOf<String, Any>("type" to "refreshResume", "count" to "3.0")), events)
    }
}
