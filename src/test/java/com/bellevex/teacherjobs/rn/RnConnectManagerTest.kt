/*
 * Calls the React Native module RNConnectManager directly, as the JavaScript pages do, with an
 * RNPackageActivity page open so that the module has a current activity. jump calls jumpToVc,
 * idles the main looper so that posted work runs, and returns the next started intent for the
 * tests to check screen, action and extras. Other tests cover going back, the key-value store in
 * the app's preferences, toasts, the loading dialog and the route taken when the token is invalid.
 * WeChatApp records what the SDK sends its provider, so mini-program launches are compared as
 * lists of path and arguments.
 */
package com.bellevex.teacherjobs.rn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.bellevex.teacherjobs.WeChatApp
import com.bellevex.teacherjobs.AppTest
import com.bellevex.teacherjobs.entity.UserResumeBaseBean
import com.bellevex.teacherjobs.utils.rn.RNConnectManager
import com.bellevex.teacherjobs.views.loadingview.CustomWaitDialog
import com.facebook.react.bridge.Callback
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The native module RNConnectManager, called as the JavaScript pages call it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the share thumbnail is PNG-encoded as on a device
class RnConnectManagerTest : AppTest() {

    /**
     * Read on each use from the app's React package; the !! fails if the package or module is not
     * there yet.
     */
    private val module: RNConnectManager get() = app.myReactPackage!!.rnConnectManager!!

    private fun openPage(path: String = "PostDetail"): Activity =
        route("/app/main/rn/RNPackageActivity") { withString("moduleName", "teacherjobs").withString("path", path) }

    /**
     * Runs the main-looper tasks queued so far, so work the module posts to the UI thread is done
     * before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * offset is passed through as jumpToVc's first argument; the offset test shows that -1.0 also
     * closes the calling page.
     */
    private fun jump(path: String, params: String = "", offset: Double = 0.0): Intent? {
        module.jumpToVc(offset, path, params)
        idle()
        return nextIntent()
    }

    @Test
    fun jumpToVcOpensTheScreenEachPrefixNames() {
        signIn()
        openPage()
        // Checks the class the path opens under the activity package and each expected extra; the
        // path is the assert message, so a failure names the route.
        fun opens(path: String, params: String, screen: String, vararg extras: Pair<String, Any>) {
            val intent = jump(path, params)!!
            assertEquals(path, "com.bellevex.teacherjobs.activity.$screen", intent.component!!.className)
            for ((key, value) in extras) assertEquals("$path $key", value, intent.extras!!.get(key))
        }
        // Paths with the app: prefix open native screens; their params are passed on whole, as a
        // path extra, or split into named extras.
        opens("app:SelectedJobAddress", "", "tob.ChooseSchoolMapActivity", "path" to "app:SelectedJobAddress")
        opens("app:SelectedPurposeArea", "{}", "rn.ChooseAreaActivity", "params" to "{}")
        opens("app:SelectedPurposePost", "{\"id\":\"12\"}", "rn.ChoosePostActivity", "params" to "{\"id\":\"12\"}")
        opens("app:SelectedWorkStatus", "{\"id\":\"2\"}", "rn.ChooseWorkStatusActivity", "path" to "app:SelectedWorkStatus")
        opens("app:Login", "", "toc.LoginActivity", "loginType" to 2)
        opens("app:ReportPage", "{\"jobId\":\"7\"}", "tob.FeedBackActivity", "params" to "{\"jobId\":\"7\"}")
        opens("app:InviteInterview", "{\"resumeId\":\"31\",\"name\":\"Li Lei\",\"interviewerJobsId\":\"7\",\"id\":\"4\"}",
            "tob.InviteInterviewActivity", "interviewId" to "31", "interviewUserName" to "Li Lei", "jobId" to "7", "id" to "4")
        opens("app:ResetCertification", "", "toc.AuthenticationActivity")
        opens("app:MyResume", "", "toc.MineResumeActivity")
        // DeliveryDetails adds currTab 0 and passes deliveryId on as interviewId.
        opens("app:DeliveryDetails", "{\"deliveryId\":\"55\"}", "toc.MessageDetailActivity", "currTab" to 0, "interviewId" to "55")
        opens("app:ToMapView", "{\"location\":\"39.9,116.4\",\"detailedAddress\":\"No. 1 School Road\"}",
            "tob.SchoolMapActivity", "location" to "39.9,116.4", "detailedAddress" to "No. 1 School Road")
        // ShareToMiniProgram picks its screen by type: 1 opens the post share and 2 the school
        // detail share; type 3 goes to WeChat, as the mini-program test shows.
        opens("app:ShareToMiniProgram", "{\"id\":\"7\",\"type\":\"1\"}", "toc.SharePostActivity", "id" to "7")
        opens("app:ShareToMiniProgram", "{\"id\":\"3\",\"type\":\"2\"}", "toc.ShareSchoolDetailActivity", "id" to "3")
        // A path without the app: prefix opens another React page with moduleName teacherjobs and
        // the path and params unchanged.
        opens("SchoolDetail", "{\"id\":\"3\"}", "rn.RNPackageActivity",
            "moduleName" to "teacherjobs", "path" to "SchoolDetail", "params" to "{\"id\":\"3\"}")

        // Call and NotiSetting start system intents: a dial intent with a tel: URI and the details
        // settings page for the app's own package.
        val dial = jump("app:Call", "{\"phone\":\"13900000002\"}")!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000002", dial.dataString)
        val settings = jump("app:NotiSetting")!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.bellevex.teacherjobs", settings.dataString)
    }

    @Test
    fun offsetMinusOneClosesTheCallingPageAndBadParamsOpenNothing() {
        signIn()
        val caller = openPage()
        // Offset 0 leaves the calling page open.
        jump("InterViewList", "", 0.0)
        assertFalse(caller.isFinishing)
        val next = jump("SeeJobsRecord_C", "", -1.0)!!
        assertEquals("SeeJobsRecord_C", next.getStringExtra("path"))
        assertTrue(caller.isFinishing)

        openPage()
        // Params that are not JSON start no screen, so nextIntent returns null.
        assertNull(jump("app:DeliveryDetails", "deliveryId=55"))
    }

    @Test
    fun publishPostAndJobManageGoToTheRecruiterMainScreen() {
        signIn()
        // The recruiter main screen is opened under the page so that JobManage has a screen to
        // return to.
        val main = route("/app/main/tob/MainActivity") as AppCompatActivity
        val page = openPage("BRecruitTeachersPage")
        jump("app:PublishPost")
        // The permission check takes a backend round trip, so the toast is awaited; this signed-in
        // user lacks the permission and gets only the toast.
        runUntil("permission checked") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已加入学校，且学校管理员分配招聘权限后可发布岗位", ShadowToast.getTextOfLatestToast())

        // JobManage finishes the page and shows the jobs tab fragment on the main screen.
        jump("app:JobManage")
        assertTrue(page.isFinishing)
        val jobs = main.supportFragmentManager.findFragmentByTag("tabPostFragment")!!
        assertFalse(jobs.isHidden)
    }

    @Test
    fun miniProgramsLaunchAndResumeShareGoThroughWeChat() {
        signIn()
        openPage()
        jump("app:ToMiniProgram", "{\"path\":\"pages/job/index?id=9\"}")
        // Without WeChat installed the launch is refused with a toast, and no query reaches the
        // provider.
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast())

        WeChatApp.install()
        // adminUserId supplies the id used in the qrCode page path for the operators'
        // mini-program.
        app.userDetailBean = Gson().fromJson("{\"adminUserId\":\"42\"}", UserResumeBaseBean.Data::class.java)
        jump("app:ToMiniProgram", "{\"path\":\"pages/job/index?id=9\"}")
        jump("app:ToMiniProgramOperators")
        // Params without a path make no launch: three calls after install leave two recorded
        // queries.
        jump("app:ToMiniProgram", "{}")
        // Each entry is the provider path followed by the selection arguments the SDK sent, in
        // order: app id, mini-program id, page path and two more values.
        assertEquals(listOf(
            listOf("/launchWXMiniprogram", "YOUR_WECHAT_APP_ID", "YOUR_MINI_PROGRAM_ID", "pages/job/index?id=9", "0", ""),
            listOf("/launchWXMiniprogram", "YOUR_WECHAT_APP_ID", "YOUR_MINI_PROGRAM_ID", "pagemarket/qrCode/index?id=42", "0", "")),
            WeChatApp.queries)

        // Type 3 shares the user's resume: the SDK starts WeChat's own entry activity, and its
        // extras carry the title, a resume path built from app.userId, and scene 0.
        val share = jump("app:ShareToMiniProgram", "{\"id\":\"5\",\"type\":\"3\",\"title\":\"Resume of Li Lei\"}")!!
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", share.component!!.className)
        val sent = share.extras!!
        assertEquals("Resume of Li Lei", sent.getString("_wxobject_title"))
        assertEquals("pagePersonal/resumePreview/index.html?id=${app.userId}", sent.getString("_wxminiprogram_path"))
        assertEquals(0, sent.getInt("_wxapi_sendmessagetowx_req_scene"))
    }

    @Test
    fun backClosesThePageOrReturnsToTheMainScreen() {
        signIn()
        route("/app/main/toc/MainActivity")
        val first = openPage()
        // back(false) only finishes the page.
        module.back(false)
        idle()
        assertTrue(first.isFinishing)

        val second = openPage("MessageNoticeC")
        // back(true) also starts the job seeker main screen with CLEAR_TOP and SINGLE_TOP, which
        // by those flags brings the existing instance forward instead of stacking a new one.
        module.back(true)
        idle()
        assertTrue(second.isFinishing)
        val main = nextIntent()!!
        assertEquals("com.bellevex.teacherjobs.activity.toc.MainActivity", main.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            main.flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    @Test
    fun dataIsKeptInTheAppPreferences() {
        openPage()
        val answers = mutableListOf<Any?>()
        val callback = Callback { args -> answers.add(args[0]) }
        // Callbacks are gathered in call order: currentType reads C before it is saved, then the
        // saved values come back, and a deleted key reads as an empty string.
        module.getData("currentType", callback)
        module.saveData("searchHistory", "[\"math\"]")
        module.saveData("currentType", "B")
        idle()
        // The saved value is found in prefs under the same key, so the module and the app share
        // one preferences store.
        assertEquals("[\"math\"]", prefs.getString("searchHistory", null))
        module.getData("searchHistory", callback)
        module.getData("currentType", callback)
        module.deleteData("searchHistory")
        module.getData("searchHistory", callback)
        idle()
        assertEquals(listOf("C", "[\"math\"]", "B", ""), answers)
    }

    @Test
    fun toastHudAndTokenInvalid() {
        signIn()
        val page = openPage()
        module.toastShow("Saved", 1.0)
        idle()
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())

        // hudShow(true) shows a CustomWaitDialog, and hudShow(false) hides that same dialog.
        module.hudShow(true)
        idle()
        val hud = ShadowDialog.getLatestDialog()
        assertTrue(hud is CustomWaitDialog && hud.isShowing)
        module.hudShow(false)
        idle()
        assertFalse(hud.isShowing)

        // tokenInvalid starts the logout dialog screen with code 401 and leaves the calling page
        // open beneath it.
        module.tokenInvalid()
        idle()
        val login = nextIntent()!!
        assertEquals("com.bellevex.teacherjobs.activity.toc.LoginOutDialogActivity", login.component!!.className)
        assertEquals(401, login.getIntExtra("code", 0))
        assertFalse(page.isFinishing)
    }
}
