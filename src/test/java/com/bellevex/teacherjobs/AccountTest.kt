/*
 * Each test signs a user in through AppTest, reaches screens the way the app does (ARouter routes,
 * taps, started intents) and checks both the screen text and the backend store. runUntil drives
 * the main looper until asynchronous responses have landed. next and nextIntent take the activity
 * each step asked for, so every step must consume the intent of the one before.
 */
package com.bellevex.teacherjobs

import android.view.View
import android.webkit.WebView
import com.bellevex.teacherjobs.activity.toc.ChangeIdentityActivity
import com.bellevex.teacherjobs.activity.toc.JsInvalidActivity
import com.bellevex.teacherjobs.activity.toc.LoginActivity
import com.bellevex.teacherjobs.activity.toc.LogoutActivity
import com.bellevex.teacherjobs.activity.toc.SafeActivity
import com.bellevex.teacherjobs.activity.toc.SettingActivity
import com.bellevex.teacherjobs.activity.toc.UpdatePhoneOneActivity
import com.bellevex.teacherjobs.activity.toc.UpdatePhoneTwoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Account security, WeChat binding, phone change, log out, switch identity, cancel the account. */
class AccountTest : AppTest() {

    /**
     * Opens settings on the job-seeker side and taps the account security row, which must start
     * SafeActivity.
     */
    private fun openSafe(): SafeActivity {
        val settings = route("/app/main/toc/SettingActivity") { withBoolean("isToc", true) } as SettingActivity
        settings.binding.llSafe.performClick()
        return next() as SafeActivity
    }

    /** The captcha page's part: it passed and hands its result to the bridge; the backend then sends the code. */
    private fun passCaptcha(): String {
        // Must be called right after the tap that opened the captcha screen, while its intent is
        // still pending.
        val captcha = next() as JsInvalidActivity
        val bridge = shadowOf(captcha.findViewById<WebView>(R.id.webview)).getJavascriptInterface("jsBridge") as JsInvalidActivity.JsBridge
        // Calls the page's JavaScript interface directly with a passing result, as the web page
        // would.
        bridge.getData("{\"ret\":\"0\",\"randstr\":\"@r\",\"ticket\":\"t\",\"appid\":\"local\"}")
        runUntil("code sent") { captcha.isFinishing }
        // The code the backend recorded for the phone the captcha screen was opened with.
        return backend.store.smsCodes[captcha.phoneStr]!!
    }

    @Test
    fun accountSecurityBindsAndUnbindsWeChat() {
        val user = signIn("13900000001")
        val safe = openSafe()
        // The phone is shown with its middle four digits masked.
        runUntil("account loaded") { safe.binding.tvPhone.text.toString() == "139****0001" }
        assertEquals("未绑定", safe.binding.tvWeChat.text.toString())
        safe.binding.llWeChat.performClick()
        // Without WeChat installed, the tap only shows a toast.
        assertEquals("请先安装微信！", ShadowToast.getTextOfLatestToast())

        WeChatApp.install()
        safe.binding.llWeChat.performClick()
        WeChatApp.authorise("wx-9")
        // Authorising with code wx-9 makes the backend bind a WeChat name and union id derived
        // from it.
        runUntil("bound") { safe.binding.tvWeChat.text.toString() == "wx_wx-9" }
        assertEquals("union-wx-9", user.unionId)

        safe.binding.llWeChat.performClick()
        // With WeChat bound, the tap asks for confirmation first.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sureTv).performClick()
        runUntil("unbound") { safe.binding.tvWeChat.text.toString() == "未绑定" }
        assertNull(user.unionId)
    }

    @Test
    fun thePhoneIsChangedInTwoSteps() {
        val user = signIn("13900000001")
        // A second account, so that its number counts as already registered.
        backend.store.createUser("13900000002")
        val safe = openSafe()
        runUntil("account loaded") { safe.phoneNumber.isNotEmpty() }
        safe.binding.llPhone.performClick()
        val one = next() as UpdatePhoneOneActivity
        assertEquals("139****0001", one.binding.tvPhone.text.toString())
        one.binding.nextTv.performClick()
        // An empty code is refused at once, without waiting for the looper.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast())
        one.binding.tvGetCode.performClick()
        one.binding.etCode.setText(passCaptcha())
        one.binding.nextTv.performClick()
        // Step two opens only after the old phone's code is checked, so its intent is awaited.
        val two = awaitScreen(UpdatePhoneTwoActivity::class.java) as UpdatePhoneTwoActivity
        assertEquals("139****0001", two.binding.tvPhone.text.toString())
        // The new phone's code is asked for while the old phone's countdown still runs.
        two.binding.etNewPhone.setText("13900000002")
        Thread.sleep(1100) // the button ignores a second tap within a second
        two.binding.tvGetCode.performClick()
        runUntil("a registered number refused") { ShadowToast.getTextOfLatestToast() == "该手机号已被注册" }
        two.binding.etNewPhone.setText("13900000003")
        Thread.sleep(1100) // the button ignores a second tap within a second
        two.binding.tvGetCode.performClick()
        runUntil("captcha opened") { shadowOf(app).peekNextStartedActivity() != null }
        two.binding.etCode.setText(passCaptcha())
        // The countdown label ends in seconds once the new phone's code was sent.
        runUntil("countdown shown") { two.binding.tvGetCode.text.toString().endsWith("s") }
        two.binding.sureTv.performClick()
        runUntil("changed") { two.isFinishing }
        assertEquals("修改手机号成功", ShadowToast.getTextOfLatestToast())
        assertEquals("13900000003", user.phone)
        // Finishing the change also closes step one.
        assertTrue(one.isFinishing)
        runUntil("account reloaded") { safe.binding.tvPhone.text.toString() == "139****0003" }
    }

    @Test
    fun loggingOutForgetsTheSessionAndOpensTheLogin() {
        signIn()
        // A stored user and identity are seeded so the test can check that logging out clears them
        // too.
        prefs.edit().putString("user", "{\"id\":\"1\"}").putString("currentType", "C").commit()
        val settings = route("/app/main/toc/SettingActivity") { withBoolean("isToc", true) } as SettingActivity
        settings.binding.tvLoginOut.performClick()
        assertTrue(settings.isFinishing)
        for (key in listOf("token", "refreshToken", "user_id", "user", "currentType")) assertEquals(key, "", prefs.getString(key, ""))
        assertEquals("", app.token)
        val login = nextIntent()!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The login screen is asked for with loginType 1.
        assertEquals(1, login.getIntExtra("loginType", -1))
    }

    @Test
    fun switchingIdentityGoesToTheSideAsked() {
        signIn()
        val change = route("/app/main/toc/ChangeIdentityActivity") { withBoolean("isTob", false) } as ChangeIdentityActivity
        change.binding.tvToc.performClick()
        assertTrue("the side already in use just closes", change.isFinishing)

        val toSchool = route("/app/main/toc/ChangeIdentityActivity") { withBoolean("isTob", false) } as ChangeIdentityActivity
        toSchool.binding.tvTob.performClick()
        runUntil("switched") { toSchool.isFinishing }
        assertEquals("com.bellevex.teacherjobs.activity.tob.PerfectInfoActivity", nextIntent()!!.component!!.className)
        // Moving to the school side stores userState 1 both in App and in the preferences.
        assertEquals(1, app.companyInfo!!.userState)
        assertTrue(prefs.getString("b_company_info", "")!!.contains("\"userState\":1"))

        // Starting from the school side, tapping the job-seeker side switches back.
        val toSeeker = route("/app/main/toc/ChangeIdentityActivity") { withBoolean("isTob", true) } as ChangeIdentityActivity
        toSeeker.binding.tvToc.performClick()
        runUntil("switched back") { toSeeker.isFinishing }
        assertEquals("com.bellevex.teacherjobs.activity.toc.JobSeekingIntentionActivity", nextIntent()!!.component!!.className)
    }

    @Test
    fun cancellingTheAccountNeedsAReasonThenClosesIt() {
        val user = signIn()
        val safe = openSafe()
        safe.binding.llLogout.performClick()
        val cancel = next() as LogoutActivity
        cancel.binding.tvSure.performClick()
        assertEquals("请填写注销原因", ShadowToast.getTextOfLatestToast())
        cancel.binding.logoutEt.setText("找到工作了")
        // The counter shows the reason's length out of 200: five characters here.
        assertEquals("5/200", cancel.binding.numberTv.text.toString())
        cancel.binding.tvSure.performClick()
        runUntil("cancelled") { cancel.isFinishing }
        assertTrue(user.cancelled)
        // Cancelling drops every session, clears the stored token and removes the phone from the
        // backend.
        assertTrue(backend.store.sessions.isEmpty())
        assertEquals("", prefs.getString("token", ""))
        assertEquals(LoginActivity::class.java.name, nextIntent()!!.component!!.className)
        assertNull(backend.store.userByPhone(user.phone))
    }

    /** Waits for the app to ask for [cls], then starts it. */
    private fun awaitScreen(cls: Class<*>): android.app.Activity {
        var asked: android.content.Intent? = null
        // nextIntent consumes what it returns, so the loop keeps the first intent that appears.
        runUntil("${cls.simpleName} asked for") { asked = nextIntent(); asked != null }
        assertEquals(cls.name, asked!!.component!!.className)
        // Started through the host, as next does.
        return host.Host.launch(asked!!)
    }
}
