package com.bellevex.teacherjobs

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import cn.jiguang.verifysdk.api.JVerificationInterface
import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.entity.RespToBMainBean
import com.bellevex.teacherjobs.entity.UserResumeBaseBean
import com.bellevex.teacherjobs.event.SmsTimerEvent
import com.bellevex.teacherjobs.event.SmsTimerTwoEvent
import com.bellevex.teacherjobs.utils.AppManager
import com.bellevex.teacherjobs.utils.rn.MyReactPackage
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * The application: the session every screen reads (token, user, company), the SMS countdowns, the
 * way to the login screens, and the React Native host shared by the React Native pages.
 */
class App : Application(), ReactApplication {

    companion object {
        private lateinit var app: App

        @get:JvmName("instance")
        val instance: App
            get() = app

        fun getInstance(): App = app
    }

    var token: String = ""
    var userId: String = ""

    /** The signed-in user's id under the name the push alias, resume and React Native calls read; null when nobody is signed in. */
    val userId_2: String?
        get() = userId.ifEmpty { null }

    var userDetailBean: UserResumeBaseBean.Data? = null
    var companyInfo: RespToBMainBean.Data? = null
    var wxApi: IWXAPI? = null
    var isSmsLogin: Boolean = false

    /** SMS countdown: 60 while idle. */
    var second: Int = 60
    private val handler = Handler(Looper.getMainLooper())

    var myReactPackage: MyReactPackage? = null
    private val host = object : ReactNativeHost(this) {
        override fun getUseDeveloperSupport() = false
        override fun getPackages(): List<ReactPackage> = listOf(myReactPackage!!)
    }

    override fun getReactNativeHost(): ReactNativeHost = host

    override fun onCreate() {
        super.onCreate()
        app = this
        ARouter.init(this)
        myReactPackage = MyReactPackage()
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        // The sign-in SDKs start only once the privacy agreement is accepted (GuideActivity).
        if (SPUtils.getBooleanPreference(this, "slswApp", "isAgree", false)) {
            initJiGuang()
        }
    }

    fun initJiGuang() {
        JVerificationInterface.init(this)
    }

    private var countdown: Runnable? = null
    private var countdown2: Runnable? = null

    /**
     * Counts from 59 down to 1, a second a step, and ends on 60, handing each value to [tick]. Every
     * open screen that asked for a code starts it, so a count already running ([previous]) is replaced.
     */
    private fun countDown(previous: Runnable?, tick: (Int) -> Unit): Runnable {
        previous?.let { handler.removeCallbacks(it) }
        var left = 59
        tick(left)
        return object : Runnable {
            override fun run() {
                left = if (left <= 1) 60 else left - 1
                tick(left)
                if (left != 60) handler.postDelayed(this, 1000)
            }
        }.also { handler.postDelayed(it, 1000) }
    }

    /** The SMS code wait, posted as SmsTimerEvent and kept in [second]. */
    fun startTimer() {
        countdown = countDown(countdown) {
            second = it
            EventBus.getDefault().post(SmsTimerEvent(it))
        }
    }

    /** The countdown of the new-phone step (UpdatePhoneTwoActivity). */
    fun initTimer2() {
        countdown2 = countDown(countdown2) { EventBus.getDefault().post(SmsTimerTwoEvent(it)) }
    }

    /** Opens the login screen (type 0 in-app, 1 at start, 2 from React Native) and closes [activity]. */
    fun goToLogin(type: Int, activity: Activity?) {
        ARouter.getInstance().build("/app/main/LoginActivity").withInt("loginType", type).navigation()
        activity?.finish()
    }

    /** The session is no longer valid ([code] 401: expired): asks the user to log in again. */
    fun startToLogin(code: Int) {
        handler.post {
            if (!AppManager.getInstance().isActivityExist(com.bellevex.teacherjobs.activity.toc.LoginOutDialogActivity::class.java)) {
                ARouter.getInstance().build("/app/main/toc/LoginOutDialogActivity").withInt("code", code).navigation()
            }
        }
    }

    /** Ends the session: forgets it here and in the preferences, closes every screen and opens the login. */
    fun loginOut() {
        for (key in listOf("token", "refreshToken", "user_id", "user", "currentType", "b_company_info")) {
            SPUtils.setStringPreferences(this, "slswApp", key, "")
        }
        token = ""
        userId = ""
        userDetailBean = null
        companyInfo = null
        AppManager.getInstance().finishAllActivity()
        ARouter.getInstance().build("/app/main/LoginActivity").withInt("loginType", 1)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
    }
}
