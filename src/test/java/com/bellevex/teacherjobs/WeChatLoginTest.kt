/*
 * Drives WeChat sign-in from start to finish through WeChatApp, which installs a WeChat package
 * and provider and answers the SDK by launching WXEntryActivity. Without WeChat installed, tapping
 * the icon only shows a toast; after install, a first login with a new WeChat code leads to
 * binding a phone. Binding passes through the captcha web page and the SMS code the backend
 * records; a second login with the same code then signs straight in. awaitScreen passes over
 * started intents until the wanted screen appears, and the last test sends two answers to one open
 * entry screen.
 */
package com.bellevex.teacherjobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.test.platform.app.InstrumentationRegistry
import com.bellevex.teacherjobs.activity.toc.BindingPhoneActivity
import com.bellevex.teacherjobs.activity.toc.JsInvalidActivity
import com.bellevex.teacherjobs.activity.toc.LoginActivity
import com.bellevex.teacherjobs.activity.toc.SmsLoginActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** WeChat login, and binding a phone to a WeChat account at its first login. */
class WeChatLoginTest : AppTest() {

    /** Waits for the app to ask for [cls] (past the WeChat app the SDK starts), then starts it. */
    private fun awaitScreen(cls: Class<*>): Activity {
        var asked: Intent? = null
        // Each poll drains the started intents until one names cls; earlier ones, such as the
        // intent that opens WeChat, are passed over, so a screen asked for before this call can be
        // lost.
        runUntil("${cls.simpleName} asked for") {
            asked = generateSequence { nextIntent() }.firstOrNull { it.component?.className == cls.name }
            asked != null
        }
        return Host.launch(asked!!)
    }

    @Test
    fun aFirstWeChatLoginBindsAPhoneAndTheNextOneSignsStraightIn() {
        val sms = route("/app/main/SmsLoginActivity") { withInt("loginType", 1) } as SmsLoginActivity
        // The same screen offers both a WeChat icon and a WeChat label; after install the label
        // starts the SendAuth request that authorise reads.
        sms.binding.weChatIv.performClick()
        assertEquals("请先安装微信！", ShadowToast.getTextOfLatestToast())

        WeChatApp.install()
        sms.binding.weChatTv.performClick()
        WeChatApp.authorise("wx-code-1")
        val bind = awaitScreen(BindingPhoneActivity::class.java) as BindingPhoneActivity
        bind.binding.phoneEt.setText("13955556666")
        bind.binding.getCodeTv.performClick()
        // Asking for a code first opens the captcha page; the test calls its jsBridge with a
        // successful result (ret 0), as the web page would.
        val captcha = next() as JsInvalidActivity
        (shadowOf(captcha.findViewById<WebView>(R.id.webview)).getJavascriptInterface("jsBridge") as JsInvalidActivity.JsBridge)
            .getData("{\"ret\":\"0\",\"randstr\":\"@r\",\"ticket\":\"t\",\"appid\":\"local\"}")
        runUntil("code sent") { captcha.isFinishing }
        // Both open login screens follow the countdown, which runs once, a second a step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val left = bind.binding.getCodeTv.text.toString()
        assertTrue(left, left.removeSuffix("s").toInt() in 49..50)
        assertEquals(left, sms.binding.getCodeTv.text.toString())

        // The code is read from the backend's record of sent codes rather than typed.
        bind.binding.codeEt.setText(backend.store.smsCodes["13955556666"])
        bind.binding.loginTv.performClick()
        runUntil("bound and routed") { bind.isFinishing }
        val user = backend.store.userByPhone("13955556666")!!
        // The expected unionId is the code with a union- prefix, which ties the bound account to
        // this WeChat code for the second login.
        assertEquals("union-wx-code-1", user.unionId)
        // The token saved in prefs must be a live backend session belonging to the newly bound
        // user.
        assertEquals(user.id, backend.store.session(prefs.getString("token", ""))!!.userId)

        // Clearing prefs signs the device out while the backend keeps the bound account.
        prefs.edit().clear().commit()
        val login = route("/app/main/LoginActivity") { withInt("loginType", 1) } as LoginActivity
        login.binding.weChatIv.performClick()
        WeChatApp.authorise("wx-code-1")
        runUntil("signed in") { login.isFinishing }
        assertEquals(user.id, prefs.getString("user_id", ""))
    }

    @Test
    fun anAnswerThatReachesTheOpenEntryScreenIsTheOneHandled() {
        WeChatApp.install()
        // The first answer launches the entry screen and a success answer shows the success toast;
        // the second is delivered to that same instance through onNewIntent, and its cancel toast
        // shows it is handled by its own result.
        val entry = WeChatApp.answer(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(entry,
            WeChatApp.answerIntent(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }))
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast())
    }
}
