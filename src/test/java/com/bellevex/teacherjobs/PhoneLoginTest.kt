/*
 * Tests both login routes. openLogin sets the terms flag, initialises the one-click service and
 * opens the login screen with loginType 1. One-click login waits for the prefetched masked number
 * and signs that number in, storing the token, the user id and the user detail. It then routes by
 * role: a new user goes to the intention screen, and a recruiter goes to the school side's main
 * screen. A failed carrier check only shows a toast. SMS login checks the number, goes through the
 * captcha page's JavaScript bridge, and starts a countdown that resets after sixty seconds.
 */
package com.bellevex.teacherjobs

import android.os.Looper
import android.webkit.WebView
import backend.Store
import com.bellevex.teacherjobs.activity.toc.JobSeekingIntentionActivity
import com.bellevex.teacherjobs.activity.toc.JsInvalidActivity
import com.bellevex.teacherjobs.activity.toc.LoginActivity
import com.bellevex.teacherjobs.activity.toc.SmsLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** One-click phone login, requesting an SMS code through the captcha page, SMS login. */
class PhoneLoginTest : AppTest() {

    private fun openLogin(): LoginActivity {
        prefs.edit().putBoolean("isAgree", true).commit()
        app.initJiGuang()
        return route("/app/main/LoginActivity") { withInt("loginType", 1) } as LoginActivity
    }

    @Test
    fun oneClickLoginSignsInTheNumberTheCarrierVouchesFor() {
        val login = openLogin()
        runUntil("number prefetched") { login.binding.phoneTv.text.toString() == "138****8000" }
        assertEquals("中国移动提供认证服务", login.binding.phoneHintTv.text.toString())
        login.binding.phoneAgreementTv.performClick()
        val terms = nextIntent()!!
        assertEquals("中国移动认证服务条款", terms.getStringExtra("title"))
        assertEquals("https://wap.cmpassport.com/resources/html/contract.html", terms.getStringExtra("webUrl"))
        login.binding.loginPhoneTv.performClick()
        // The login screen finishes once it has routed onward.
        runUntil("logged in and routed") { login.isFinishing }
        val user = backend.store.userByPhone("13800138000")!!
        // The stored token resolves to a backend session for the new user.
        assertEquals(user.id, backend.store.session(prefs.getString("token", ""))!!.userId)
        assertEquals(user.id, prefs.getString("user_id", ""))
        assertEquals(user.id, app.userDetailBean!!.appUserId)
        assertEquals(JobSeekingIntentionActivity::class.java.name, nextIntent()!!.component!!.className)
    }

    @Test
    fun aJoinedRecruiterGoesToTheSchoolSideAndTheLoginCloses() {
        val user = backend.store.createUser("13800138000")
        // A login record of type "2" together with the recruiter entry routes this user to the
        // school side.
        user.loginRecords.add(Store.LoginRecord().apply { id = "1"; type = "2"; insertDate = "" })
        backend.store.companies.recruiter(user, "2", false)
        val login = openLogin()
        runUntil("number prefetched") { login.binding.phoneTv.text.toString() == "138****8000" }
        login.binding.loginPhoneTv.performClick()
        runUntil("logged in and routed") { login.isFinishing }
        assertEquals(com.bellevex.teacherjobs.activity.tob.MainActivity::class.java.name, nextIntent()!!.component!!.className)
    }

    @Test
    fun aFailedCarrierCheckSaysSo() {
        // The property makes the check fail, and finally clears it so other tests are unaffected.
        System.setProperty("jverification.fail", "true")
        try {
            val login = openLogin()
            login.binding.loginPhoneTv.performClick()
            runUntil("toast") { ShadowToast.getTextOfLatestToast() == "验证失败" }
            // A failed check creates no user.
            assertTrue(backend.store.users.isEmpty())
        } finally {
            System.clearProperty("jverification.fail")
        }
    }

    @Test
    fun anSmsCodeFromTheCaptchaPageLogsIn() {
        openLogin().binding.loginCodeTv.performClick()
        val sms = next() as SmsLoginActivity
        // A ten-digit number is refused before any request is made.
        sms.binding.phoneEt.setText("1380013800")
        sms.binding.getCodeTv.performClick()
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())

        sms.binding.phoneEt.setText("13912345678")
        Thread.sleep(1100) // the button ignores a second tap within a second
        sms.binding.getCodeTv.performClick()
        val captcha = next() as JsInvalidActivity
        val page = captcha.findViewById<WebView>(R.id.webview)
        // The captcha page is loaded from the app's assets.
        assertEquals("file:///android_asset/JStoOC.html", shadowOf(page).lastLoadedUrl)
        // The page's part: the captcha passed, it hands its result to the bridge.
        val bridge = shadowOf(page).getJavascriptInterface("jsBridge") as JsInvalidActivity.JsBridge
        // A ret of "0" marks the captcha as passed; the bridge then requests the code and the page
        // closes.
        bridge.getData("{\"ret\":\"0\",\"randstr\":\"@abc\",\"ticket\":\"t0\",\"appid\":\"local\"}")
        runUntil("code sent") { captcha.isFinishing }
        // The code the backend stored is read back so the test can type it in.
        val code = backend.store.smsCodes["13912345678"]!!
        runUntil("countdown shown") { sms.binding.getCodeTv.text.toString().matches(Regex("\\d+s")) }

        sms.binding.loginTv.performClick()
        // An empty code is refused with a toast.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast())
        sms.binding.codeEt.setText(code)
        sms.binding.loginTv.performClick()
        runUntil("logged in and routed") { sms.isFinishing }
        val user = backend.store.userByPhone("13912345678")!!
        assertEquals(user.id, backend.store.session(prefs.getString("token", ""))!!.userId)
        // SMS login sets the current side to "C".
        assertEquals("C", prefs.getString("currentType", ""))
        // Advancing the main looper by 60 seconds lets the countdown run out, which restores the
        // button text and resets app.second to 60.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("获取验证码", sms.binding.getCodeTv.text.toString())
        assertEquals(60, app.second)
    }
}
