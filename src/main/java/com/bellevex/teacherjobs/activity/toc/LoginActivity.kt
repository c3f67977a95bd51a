/*
 * Drives the sign-in screen, offering one-tap carrier number login through the JVerification SDK,
 * WeChat authorization, or a jump to the SMS code screen. Both the carrier login
 * (loginTokenVerify) and the WeChat login (wechatLogin) store the returned tokens and user id in
 * the "slswApp" preferences and in App.instance. They then start the same chain of calls:
 * getUserResumeBase, then getUserLoginRecord, then getUserMessage or getUserJobType. Each step is
 * chosen by the previous server reply, and the chain ends by routing to a target screen and
 * finishing this activity. WeChat results reach the activity through EventBus, so the registration
 * in initView and the unregistration in onDestroy bracket every WeChat login.
 */
package com.bellevex.teacherjobs.activity.toc

import android.content.Intent
import android.view.View
import android.widget.Toast

import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils

import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.PreLoginListener
import cn.jiguang.verifysdk.api.VerifyListener

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.react.bridge.Arguments
import com.google.gson.Gson
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityLoginBinding
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespSmsLoginBean
import com.bellevex.teacherjobs.entity.RespToBMainBean
import com.bellevex.teacherjobs.entity.RespUserJobTypeBean
import com.bellevex.teacherjobs.entity.RespWeChatCodeBean
import com.bellevex.teacherjobs.entity.UserLoginRecordEntity
import com.bellevex.teacherjobs.entity.UserResumeBaseBean
import com.bellevex.teacherjobs.event.LoginSuccessEvent
import com.bellevex.teacherjobs.event.WeChatEvent
import com.bellevex.teacherjobs.utils.CLog
import com.bellevex.teacherjobs.utils.ToastUtil
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.WxUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @des 登录页面
 */
class LoginActivity : BaseBindingActivity<ActivityLoginBinding>() {
    /**
     * Created in initView; it stays null only if creation fails, and the WeChat click handler
     * checks for that before calling WxUtils.wxLogin.
     */
    private var iwxapi: IWXAPI? = null

    /**
     * Set by ARouter injection from the "loginType" intent extra. 0 and 2 show the back arrow, 1
     * shows the close and skip controls, and 2 also makes getUserResumeBase finish instead of
     * routing onward.
     */
    @JvmField
    var loginType = 0

    /**
     * Filled only by the preLogin callback for operator codes CM, CT or CU, and opened by the
     * phoneAgreementTv click; for any other outcome both fields stay empty.
     */
    private var agreementPath = ""
    private var agreementTitle = ""

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Resets the bar so that the status bar text is dark and the layout is not padded for the
        // system windows.
        mImmersionBar?.reset()
            ?.statusBarDarkFont(true)
            ?.fitsSystemWindows(false)
            ?.init()
    }

    override fun initView() {
        // The injection must run before initData, which reads loginType to choose which controls
        // to show.
        ARouter.getInstance().inject(this)
        // Registration lets onWeChatEvent receive the WeChat authorization result; onDestroy
        // undoes it.
        EventBus.getDefault().register(this)
        // The same app id is passed to createWXAPI and registerApp, so the login request and its
        // callback refer to one registered app.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        iwxapi?.registerApp("YOUR_WECHAT_APP_ID")
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.closeIv.setOnClickListener(this)
        binding.loginPhoneTv.setOnClickListener(this)
        binding.goTv.setOnClickListener(this)
        binding.loginCodeTv.setOnClickListener(this)
        binding.phoneAgreementTv.setOnClickListener(this)
        binding.weChatIv.setOnClickListener(this)
        binding.weChatTv.setOnClickListener(this)
    }

    override fun initData() {
        // A loginType outside 0, 1 and 2 matches neither branch and leaves the layout's default
        // visibilities.
        if (loginType == 0 || loginType == 2) {
            binding.backIv.visibility = View.VISIBLE
            binding.closeIv.visibility = View.GONE
            binding.goTv.visibility = View.GONE
        } else if (loginType == 1) {
            binding.backIv.visibility = View.GONE
            binding.closeIv.visibility = View.VISIBLE
            binding.goTv.visibility = View.VISIBLE
        }
        // Pre-login is tried only when the SDK has initialized and reports that the current
        // network supports verification; otherwise the phone number and agreement views keep their
        // layout defaults.
        if (JVerificationInterface.isInitSuccess()
            && JVerificationInterface.checkVerifyEnable(this)
        ) {
            CLog.d("LoadingActivity", "当前网络环境支持认证")
            JVerificationInterface.preLogin(
                this@LoginActivity,
                10000,
                object : PreLoginListener {
                    override fun onResult(code: Int, content: String?, operator: String?, securityNum: String?) {
                        // 7000 is the success code checked here; any other code changes nothing on
                        // screen.
                        if (code == 7000) {
                            CLog.d("LoadingActivity", "$content====$operator===$securityNum")
                            // Each known operator code sets the agreement link text, the page that
                            // link opens and the provider hint. An unknown code sets none of
                            // these, but securityNum is still shown below.
                            when (operator) {
                                "CM" -> {
                                    binding.phoneAgreementTv.text = "《中国移动认证服务条款》"
                                    agreementPath =
                                        "https://wap.cmpassport.com/resources/html/contract.html"
                                    agreementTitle = "中国移动认证服务条款"
                                    binding.phoneHintTv.text = "中国移动提供认证服务"
                                }
                                "CT" -> {
                                    binding.phoneAgreementTv.text = "《天翼账号服务与隐私协议》"
                                    agreementPath =
                                        "https://ctaccount.21cn.com/e_rule_ag.html?hidetop=true&appKey="
                                    agreementTitle = "天翼账号服务与隐私协议"
                                    binding.phoneHintTv.text = "天翼账号提供认证服务"
                                }
                                "CU" -> {
                                    binding.phoneAgreementTv.text = "《联通统\u2f00认证服务条款》"
                                    agreementPath =
                                        "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"
                                    agreementTitle = "联通统\u2f00认证服务条款"
                                    binding.phoneHintTv.text = "中国联通提供认证服务"
                                }
                            }
                            binding.phoneTv.text = securityNum
                        }
                    }

                })
        } else {
            CLog.d("LoadingActivity", "当前网络环境不支持认证")
        }
    }

    override fun onClick(view: View?) {
        // The keyboard is hidden before any click is handled, whichever view was tapped.
        ToolUtils.HideKeyboard(view)
        when (view?.id) {
            R.id.backIv -> {
                finish()
            }
            // Both controls skip login, go to the job intention screen and close this one.
            R.id.closeIv, R.id.goTv -> {
                ARouter.getInstance().build("/app/main/JobSeekingIntentionActivity").navigation()
                finish()
            }
            R.id.phoneAgreementTv -> {
                ARouter.getInstance().build("/app/main/toc/WebsActivity")
                    .withString("webUrl", agreementPath)
                    .withString("title", agreementTitle)
                    .navigation()
            }
            // isSmsLogin is cleared before the request starts. The authorization result does not
            // return here; it arrives later as a WeChatEvent.
            R.id.weChatTv, R.id.weChatIv -> {
                if (iwxapi == null || iwxapi?.isWXAppInstalled == false) {
                    toast("请先安装微信！")
                } else {
                    App.instance.isSmsLogin = false
                    WxUtils.wxLogin(iwxapi!!)
                }
            }
            R.id.loginPhoneTv -> {
                // One-tap login with a 3000 ms timeout. On code 6000, content is passed on as the
                // login token and the current time in milliseconds is sent as exID, for example
                // "1700000000000". Any other code shows a failure toast.
                JVerificationInterface.loginAuth(
                    this@LoginActivity,
                    3000,
                    object : VerifyListener {
                        override fun onResult(code: Int, content: String, operator: String?) {
                            if (code == 6000) {
                                loginTokenVerify(System.currentTimeMillis().toString(), content)
                            } else {
                                ToastUtil.showShort(this@LoginActivity, "验证失败")

                            }
                        }

                    })
            }
            R.id.loginCodeTv -> {
                // NEW_TASK together with CLEAR_TASK empties the task, so this activity is removed
                // without calling finish. loginType is passed on so that the SMS screen receives
                // the same mode.
                ARouter.getInstance().build("/app/main/SmsLoginActivity").withInt("loginType", loginType).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
            }
        }
    }

    /**
     * 极光号码登陆
     */
    private fun loginTokenVerify(exID: String, loginToken: String) {
        // Exchanges the carrier token for app credentials, sending "5" as the third argument. When
        // code is 0 and an access token is present, it stores the refresh token, access token and
        // user id, posts LoginSuccessEvent and starts the follow-up requests. Otherwise only a
        // non-empty server message is shown.
        RetrofitFactory.getFactory().createService()
            .loginTokenVerify(exID, loginToken, "5")
            .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespSmsLoginBean>(this@LoginActivity) {
                override fun onSuccess(t: RespSmsLoginBean?) {
                    if (t?.code == 0 && t.data != null && t.data?.access_token != null) {
                        // Sends a RefreshLoginStatus event to the React Native side, but only when
                        // both the package and its event manager exist.
                        if (App.instance.myReactPackage != null && App.instance.myReactPackage!!.rcEventManager != null) {
                            val writableMap = Arguments.createMap()
                            writableMap.putString("type", "RefreshLoginStatus")
                            App.instance.myReactPackage!!.rcEventManager!!.sendEvent(writableMap)//rn开发
                        }
                        // Clears the cached pre-login result once the token has been accepted; the
                        // WeChat path does not do this.
                        JVerificationInterface.clearPreLoginCache(this@LoginActivity)
                        SPUtils.setStringPreferences(
                            this@LoginActivity,
                            "slswApp",
                            "refreshToken",
                            t.data.refresh_token
                        )
                        SPUtils.setStringPreferences(
                            this@LoginActivity,
                            "slswApp",
                            "token",
                            t.data.access_token
                        )
                        App.instance.token = t.data.access_token
                        SPUtils.setStringPreferences(
                            this@LoginActivity,
                            "slswApp",
                            "user_id",
                            t.data.user_id
                        )
                        App.instance.userId = t.data.user_id
                        EventBus.getDefault().post(LoginSuccessEvent())
                        // Both requests start at once. Only getUserResumeBase continues the
                        // routing chain, and the activity-update call's result is not used.
                        updateUserResumeBaseActive()
                        getUserResumeBase()
                    } else if (t?.message != null && t.message!!.isNotEmpty()) {
                        toast(t.message)

                    }
                }

                override fun onFail(e: ApiException) {

                }
            })
    }

    /**
     * 获取基础信息
     */
    private fun getUserResumeBase() {
        // Loads the user's base resume and caches it both as JSON under "user" and on App.instance
        // when code is 0. Success with any code, and failure too, then continue the chain:
        // loginType 2 just closes this screen, any other value checks the login record.
        RetrofitFactory.getFactory().createService()
            .getUserResumeBase()
            .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UserResumeBaseBean>(this@LoginActivity) {
                override fun onSuccess(t: UserResumeBaseBean?) {
                    if (t?.code == 0) {
                        SPUtils.setStringPreferences(
                            this@LoginActivity,
                            "slswApp",
                            "user",
                            Gson().toJson(t.data).toString()
                        )
                        App.instance.userDetailBean = t.data
                    }
                    // Called on every success whatever the code, and its reply does not change the
                    // routing.
                    getAppBindBaseUser()

                    if (loginType == 2) {
                        finish()
                    } else {
                        getUserLoginRecord()
                    }
                }

                override fun onFail(e: ApiException) {
                    if (loginType == 2) {
                        finish()
                    } else {
                        getUserLoginRecord()
                    }
                }
            })
    }

    private fun updateUserResumeBaseActive() {
        RetrofitFactory.getFactory().createService()
            .updateUserResumeBaseActive("5")
            .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this@LoginActivity) {
                override fun onSuccess(t: RespBaseInfo?) {

                }

                override fun onFail(e: ApiException) {

                }
            })
    }

    /**
     * 返回用户是否进行app和公众号的资料绑定
     */
    private fun getAppBindBaseUser() {
        RetrofitFactory.getFactory().createService()
            .getAppBindBaseUser()
            .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this@LoginActivity) {
                override fun onSuccess(t: RespBaseInfo?) {
                    if (t?.code == 0) {
                    }
                }

                override fun onFail(e: ApiException) {

                }
            })
    }

    /**
     * 是否已经有招聘方的企业信息
     */
    private fun getUserLoginRecord() {
        // Decides which side the user enters. A record type of "2" stores currentType "B" and
        // loads the company data. Any other type, a missing record, a non-zero code or a failed
        // request stores "C" and checks the job seeker's setup.
        RetrofitFactory.getFactory().createService()
            .getUserLoginRecord()
            .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UserLoginRecordEntity>(this@LoginActivity) {
                override fun onSuccess(t: UserLoginRecordEntity?) {
                    if (t?.code == 0 && t.data != null && t.data?.type != null && t.data?.type == "2") {
                        SPUtils.setStringPreferences(
                            this@LoginActivity,
                            "slswApp",
                            "currentType",
                            "B"
                        )
                        getUserMessage()
                    } else {
                        SPUtils.setStringPreferences(
                            this@LoginActivity,
                            "slswApp",
                            "currentType",
                            "C"
                        )
                        getUserJobType()
                    }
                }

                override fun onFail(e: ApiException) {
                    SPUtils.setStringPreferences(this@LoginActivity, "slswApp", "currentType", "C")
                    getUserJobType()
                }
            })


    }

    /**
     * 获取是否已经填写工作类型
     */
    private fun getUserJobType() {
        // Routes a job seeker by setup state. For example, okJobType 0, okUserCity 0, okWorkStatus
        // 0 and status 2 lead to the main screen, while okUserCity 1 leads to the intention screen
        // whatever the status. A non-zero code or a failure also goes to the intention screen.
        RetrofitFactory.getFactory().createService()
            .getUserJobType()
            .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespUserJobTypeBean>(this@LoginActivity) {
                override fun onSuccess(t: RespUserJobTypeBean?) {

                    if (t?.code == 0) {
                        // A value of 1 in any of the three flags is enough to send the user to
                        // fill in the job intention first.
                        if (t.data.okJobType == 1 || t.data.okUserCity == 1 || t.data.okWorkStatus == 1) {
                            ARouter.getInstance().build("/app/main/JobSeekingIntentionActivity")
                                .navigation()
                            finish()
                        } else {
                            // Status 1 and any status other than 2 or 3 both lead to resume
                            // creation; only 2 and 3 reach the main screen.
                            if (t.data.status == 1) {
                                ARouter.getInstance().build("/app/main/toc/CreateResumeActivity")
                                    .navigation()
                                finish()
                            } else if (t.data.status == 2 || t.data.status == 3) {
                                ARouter.getInstance().build("/app/main/toc/MainActivity")
                                    .navigation()
                                finish()
                            } else {
                                ARouter.getInstance().build("/app/main/toc/CreateResumeActivity")
                                    .navigation()
                                finish()
                            }
                        }
                    } else {
                        ARouter.getInstance().build("/app/main/JobSeekingIntentionActivity")
                            .navigation()
                        finish()
                    }
                }

                override fun onFail(e: ApiException) {
                    ARouter.getInstance().build("/app/main/JobSeekingIntentionActivity").navigation()
                    finish()
                }
            })
    }

    /**
     * Loads the recruiter's company data, caches it as JSON under "b_company_info" and on
     * App.instance, then routes by userState. A non-zero code, missing data or a failed request
     * falls back to the job seeker routing.
     */
    private fun getUserMessage() {
        RetrofitFactory.getFactory().createService()
            .getUserMessage()
            .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespToBMainBean>(this@LoginActivity) {

                override fun onSuccess(t: RespToBMainBean?) {
                    if (t?.code == 0 && t.data != null) {
                        SPUtils.setStringPreferences(
                            this@LoginActivity,
                            "slswApp",
                            "b_company_info",
                            Gson().toJson(t.data)
                                .toString()
                        )
                        App.instance.companyInfo = t.data
                        when (t.data!!.userState) {
                            // State 1, and any state not handled below, opens the profile
                            // completion screen.
                            1 -> {
                                ARouter.getInstance().build("/app/main/tob/PerfectInfoActivity")
                                    .navigation()
                                finish()
                            }
                            // States 2 and 3 open the same screen, told apart only by the "type"
                            // extra, 0 or 1.
                            2 -> {
                                ARouter.getInstance()
                                    .build("/app/main/tob/JoinRefuseActivity")
                                    .withInt(
                                        "type",
                                        0
                                    ).navigation()
                                finish()
                            }
                            3 -> {
                                ARouter.getInstance()
                                    .build("/app/main/tob/JoinRefuseActivity")
                                    .withInt("type", 1)
                                    .navigation()
                                finish()
                            }
                            4, 5 -> {
                                // With publish equal to 1, state 4 opens JobDownActivity with type
                                // 0 and state 5 with type 1; any other publish value goes to the
                                // main screen.
                                if (t.data?.userState == 4 && t.data?.publish == 1) {
                                    ARouter.getInstance()
                                        .build("/app/main/tob/JobDownActivity")
                                        .withInt("type", 0)
                                        .navigation()
                                } else if (t.data?.userState == 5 && t.data?.publish == 1) {
                                    ARouter.getInstance()
                                        .build("/app/main/tob/JobDownActivity")
                                        .withInt("type", 1)
                                        .navigation()
                                } else {
                                    // type becomes 1 only when jobNum is present and positive; for
                                    // example, jobNum 3 gives 1, while 0 or null gives 0.
                                    var type = 0 //是否招聘职位
                                    if (t.data?.companyUserInfoSuccess?.jobNum != null && t.data?.companyUserInfoSuccess?.jobNum!! > 0) {
                                        type = 1
                                    }
                                    var isPermission = 0
                                    // isPermission is 1 only in state 5 with okIntelDeliver equal
                                    // to "2"; state 4 always gives 0.
                                    if (t.data?.userState == 5 && t.data?.companyUserInfoSuccess != null && t.data?.companyUserInfoSuccess?.okIntelDeliver == "2") {
                                        isPermission = 1
                                    }
                                    // CLEAR_TOP together with NEW_TASK brings an existing main
                                    // screen to the top instead of stacking a second one.
                                    ARouter.getInstance()
                                        .build("/app/main/tob/MainActivity")
                                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .withInt("type", type)
                                        .withInt("isPermission", isPermission)
                                        .navigation()
                                }
                                // Runs after whichever of the three state 4 or 5 branches was
                                // taken.
                                finish()
                            }
                            else -> {
                                ARouter.getInstance().build("/app/main/tob/PerfectInfoActivity")
                                    .navigation()
                                finish()
                            }
                        }
                    } else {
                        getUserJobType()
                    }
                }

                override fun onFail(e: ApiException) {
                    getUserJobType()
                }
            })
    }


    /**
     * Exchanges the WeChat authorization code for a login. Code 62002 with a unionId opens phone
     * binding and leaves this screen open. Code 0 with an access token runs the same storage and
     * follow-up chain as loginTokenVerify, and anything else shows a non-empty server message.
     */
    private fun wechatLogin(code: String) {
        RetrofitFactory.getFactory().createService()
            .wechatapp(code)
            .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespWeChatCodeBean>(this@LoginActivity) {
                override fun onSuccess(t: RespWeChatCodeBean?) {
                    if (t?.code == 62002 && t.extra?.unionId != null) {
                        ARouter.getInstance().build("/app/main/BindingPhoneActivity").withString(
                            "unionId",
                            t.extra!!.unionId
                        ).navigation()
                    } else if (t?.code == 0 && t.data != null && t.data?.access_token != null) {
                        if (App.instance.myReactPackage != null && App.instance.myReactPackage!!.rcEventManager != null) {
                            val writableMap = Arguments.createMap()
                            writableMap.putString("type", "RefreshLoginStatus")
                            App.instance.myReactPackage!!.rcEventManager!!.sendEvent(writableMap)//rn开发
                        }

                        SPUtils.setStringPreferences(
                            this@LoginActivity,
                            "slswApp",
                            "refreshToken",
                            t.data.refresh_token
                        )
                        SPUtils.setStringPreferences(
                            this@LoginActivity,
                            "slswApp",
                            "token",
                            t.data.access_token
                        )
                        App.instance.token = t.data.access_token
                        SPUtils.setStringPreferences(
                            this@LoginActivity,
                            "slswApp",
                            "user_id",
                            t.data.user_id
                        )
                        App.instance.userId = t.data.user_id
                        EventBus.getDefault().post(LoginSuccessEvent())
                        updateUserResumeBaseActive()
                        getUserResumeBase()
                    } else if (t?.message != null && t.message!!.isNotEmpty()) {
                        toast(t.message)
                    }
                }

                override fun onFail(e: ApiException) {
                }
            })
    }

    /**
     * Only events of type 200 are handled. Result 201 means data holds the authorization code; for
     * any other result, data is shown as the toast text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeChatEvent(event: WeChatEvent) {
        val data = event.data
        if (event.type == 200) {
            when (event.result) {
                201 -> {
                    wechatLogin(data)
                }
                else -> {
                    Toast.makeText(this@LoginActivity, data, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops a late WeChatEvent from reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {

    }
}
