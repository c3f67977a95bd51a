package com.bellevex.teacherjobs

import com.bellevex.teacherjobs.activity.toc.BindingPhoneActivity
import com.bellevex.teacherjobs.activity.toc.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Jobs 6 and 7: WeChat login, and binding a phone to a WeChat account at its first login. */
class WeChatLoginTest : AppTest() {

    private fun openLogin() = route("/app/main/LoginActivity") { withInt("loginType", 1) } as LoginActivity

    /** Waits for the app to ask for [cls] (past the WeChat app the SDK starts), then starts it. */
    private fun awaitScreen(cls: Class<*>): android.app.Activity {
        var asked: android.content.Intent? = null
        runUntil("${cls.simpleName} asked for") {
            asked = generateSequence { nextIntent() }.firstOrNull { it.component?.className == cls.name }
            asked != null
        }
        return host.Host.launch(asked!!)
    }

    @Test
    fun aFirstWeChatLoginBindsAPhoneAndTheNextOneSignsStraightIn() {
        openLogin().binding.weChatIv.performClick()
        assertEquals("请先安装微信！", ShadowToast.getTextOfLatestToast())

        WeChatApp.install()
        openLogin().binding.weChatIv.performClick()
        WeChatApp.authorise("wx-code-1")
        val bind = awaitScreen(BindingPhoneActivity::class.java) as BindingPhoneActivity
        bind.binding.phoneEt.setText("13955556666")
        val code = backend.store.newSmsCode("13955556666")
        bind.binding.codeEt.setText(code)
        bind.binding.loginTv.performClick()
        runUntil("bound and routed") { bind.isFinishing }
        val user = backend.store.userByPhone("13955556666")!!
        assertEquals("union-wx-code-1", user.unionId)
        assertEquals(user.id, backend.store.session(prefs.getString("token", ""))!!.userId)

        prefs.edit().clear().commit()
        val login = openLogin()
        login.binding.weChatTv.performClick()
        WeChatApp.authorise("wx-code-1")
        runUntil("signed in") { login.isFinishing }
        assertEquals(user.id, prefs.getString("user_id", ""))
    }
}
