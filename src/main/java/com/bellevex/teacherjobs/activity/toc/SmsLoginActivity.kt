/*
 * Runs the phone-and-SMS-code login screen, with WeChat login as a second route, and then opens
 * the right start screen for the signed-in user. Both login routes save the refresh token, access
 * token and user id in the "slswApp" preferences and on App.instance. They then chain requests: a
 * resume update and a resume fetch, then a login-role lookup. That lookup sends employer ("B")
 * users through getUserMessage and every other user through getUserJobType. Each request is bound
 * to the DESTROY lifecycle event. EventBus links the screen to App's code timer and to the WeChat
 * result.
 */
package com.bellevex.teacherjobs.activity.toc

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.react.bridge.Arguments
import com.google.gson.Gson
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivitySmsLoginBinding
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespSmsLoginBean
import com.bellevex.teacherjobs.entity.RespToBMainBean
import com.bellevex.teacherjobs.entity.RespUserJobTypeBean
import com.bellevex.teacherjobs.entity.RespWeChatCodeBean
import com.bellevex.teacherjobs.entity.UserLoginRecordEntity
import com.bellevex.teacherjobs.entity.UserResumeBaseBean
import com.bellevex.teacherjobs.event.LoginSuccessEvent
import com.bellevex.teacherjobs.event.SendCodeEvent
import com.bellevex.teacherjobs.event.SmsTimerEvent
import com.bellevex.teacherjobs.event.WeChatEvent
import com.bellevex.teacherjobs.utils.ButtonUtils
import com.bellevex.teacherjobs.utils.PhoneUtil
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.WxUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.dialog.UnGetCodeDialog
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SmsLoginActivity : BaseBindingActivity<ActivitySmsLoginBinding>(),
    View.OnClickListener {

    /**
     * Created in initView and kept for the WeChat button. It stays null until then, so the click
     * handler checks it before use.
     */
    private var iwxapi: IWXAPI? = null

    /**
     * Selects the layout and the end of the login chain: 0 and 2 show only the back arrow, and 1
     * shows close and "go". With 2 the screen finishes after the resume fetch and opens no role
     * screen. Only the ARouter injection in initView sets it from the "loginType" extra, so that
     * call must run before initData reads it.
     */
    @JvmField var loginType: Int = 0

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.reset()?.statusBarDarkFont(true)?.fitsSystemWindows(false)?.init()
    }

    override fun initView() {
        // Needed for the four @Subscribe handlers below. It is paired with the unregister in
        // onDestroy, so a second register on the same instance would not be matched.
        EventBus.getDefault().register(this)
        ARouter.getInstance().inject(this)

        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        iwxapi?.registerApp("YOUR_WECHAT_APP_ID")
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.closeIv.setOnClickListener(this)
        binding.goTv.setOnClickListener(this)
        binding.getCodeTv.setOnClickListener(this)
        binding.loginTv.setOnClickListener(this)
        binding.unGetCodeTv.setOnClickListener(this)
        binding.weChatIv.setOnClickListener(this)
        binding.weChatTv.setOnClickListener(this)

        // Runs on every edit of the phone field. It updates both the code-link colour and the
        // login button state.
        binding.phoneEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Shows the full colour while the number passes PhoneUtil.isMobileNO and the faded
                // colour otherwise. Only the colour changes, so the click handler checks the
                // number again.
                if (PhoneUtil.isMobileNO(binding.phoneEt.text.toString())) {
                    binding.getCodeTv.setTextColor(ContextCompat.getColor(this@SmsLoginActivity,R.color
                            .color_4c6ef4))
                } else {
                    binding.getCodeTv.setTextColor(ContextCompat.getColor(this@SmsLoginActivity,R.color
                            .color_664c6ef4))
                }
                // Uses the same test as the code-field watcher, so an edit to either field keeps
                // the login button's selected state up to date.
                binding.loginTv.isSelected = PhoneUtil.isMobileNO(binding.phoneEt.text.toString())&&!binding.codeEt.text.toString().isNullOrBlank()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.codeEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Marks the login button selected only while the phone is valid and the code is
                // non-blank. The click handler checks both again, because a click is handled
                // whether or not the button is selected.
                binding.loginTv.isSelected = PhoneUtil.isMobileNO(binding.phoneEt.text.toString())&&!binding.codeEt.text.toString().isNullOrBlank()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


    }

    override fun initData() {
        // Any value other than 0, 1 or 2 leaves all three views as the layout declares them.
        if (loginType == 0 || loginType == 2) {
            binding.backIv.visibility = View.VISIBLE
            binding.closeIv.visibility = View.GONE
            binding.goTv.visibility = View.GONE
        } else if (loginType == 1) {
            binding.backIv.visibility = View.GONE
            binding.closeIv.visibility = View.VISIBLE
            binding.goTv.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        // Runs before the id dispatch, so the keyboard is hidden on every handled click, including
        // taps that are then dropped.
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            // Close and "go" behave the same way: they skip login, open the job-intention screen
            // and remove this screen from the back stack.
            R.id.closeIv, R.id.goTv -> {
                //去求职意向页
                ARouter.getInstance().build("/app/main/JobSeekingIntentionActivity").navigation()
                finish()
            }
            R.id.backIv -> {
                //关闭
                finish()
            }
            R.id.getCodeTv -> {
                //获取验证码
                //防止快速点击
                if (ButtonUtils.isFastDoubleClick(R.id.getCodeTv, 1000)) {
                    return
                }
                if (!PhoneUtil.isMobileNO(binding.phoneEt.text.toString())) {
                    toast("请输入正确的手机号码")
                    return
                }
                // The label only equals this text while no countdown is showing. onSmsTimerEvent
                // writes "Ns" during the count and puts this text back at 60, so taps during a
                // countdown do nothing.
                if (binding.getCodeTv.text != "获取验证码") {
                    return
                }
                // Opens the next screen with the typed number only when App's shared counter reads
                // 60. Otherwise the tap ends here with no message.
                if (App.instance.second == 60){
                    ARouter.getInstance().build("/app/login/JsInvalidActivity")
                        .withString("phoneStr",binding.phoneEt.text.toString())
                        .navigation()
                }
            }

            R.id.unGetCodeTv -> {
                //收不到验证码
                //防止快速点击
                if (ButtonUtils.isFastDoubleClick(R.id.unGetCodeTv, 1000)) {
                    return
                }
                // A new dialog is built on every tap that passes the double-click guard.
                val dialog = UnGetCodeDialog(this)
                dialog.show()
            }
            // Checks the number first and then the code, so a bad number with an empty code shows
            // only the phone message.
            R.id.loginTv -> {
                //登录验证
                if (!PhoneUtil.isMobileNO(binding.phoneEt.text.toString())) {
                    toast("请输入正确的手机号码")
                    return
                }
                if (binding.codeEt.text.toString().isNullOrBlank()) {
                    toast("验证码不能为空")
                    return
                }
                smsLogin()
            }
            R.id.weChatIv, R.id.weChatTv -> {
                val api = iwxapi
                //判断是否安装微信
                if (api != null && api.isWXAppInstalled) {
                    // Set before WeChat opens. onWeChatEvent calls wechatLogin only while this
                    // App-wide flag is true.
                    App.instance.isSmsLogin = true
                    //启动微信
                    WxUtils.wxLogin(iwxapi!!)
                } else {
                    toast("请先安装微信！")
                }
            }
        }
    }

    //短信验证码登录
    private fun smsLogin(){
        // Sends the typed number and code. The empty string and "5" are passed as fixed arguments.
        // The work runs on the io scheduler and the result arrives on the main thread.
        RetrofitFactory.getFactory().createService().smsLogin(binding.phoneEt.text.toString(),
            binding.codeEt.text.toString(),"" ,"5").compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespSmsLoginBean>(this){
                override fun onSuccess(t: RespSmsLoginBean?) {
                    // Continues only with code 0 and a non-null access token. Any other reply
                    // shows its message if it has one. An empty or null message, or a null reply,
                    // shows nothing.
                    if (t != null && t.code == 0 && t.data != null && t.data.access_token != null) {

                        // Tells the React Native side to refresh its login state. The step is
                        // skipped when the package or its event manager is null.
                        App.instance.myReactPackage?.rcEventManager?.let {
                            Arguments.createMap().apply {
                                putString("type", "RefreshLoginStatus")
                            }.let { ww ->
                                it.sendEvent(ww)
                            }
                        }

                        // The three values are written under the "refreshToken", "token" and
                        // "user_id" keys in the "slswApp" file. The token and user id are also set
                        // on App.instance for in-memory use.
                        SPUtils.setStringPreferences(
                            this@SmsLoginActivity,
                            "slswApp",
                            "refreshToken",
                            t.data.refresh_token
                        )
                        //用户token
                        SPUtils.setStringPreferences(
                            this@SmsLoginActivity,
                            "slswApp",
                            "token",
                            t.data!!.access_token
                        )
                        //用户id
                        App.instance.userId = t.data!!.user_id
                        App.instance.token = t.data!!.access_token
                        SPUtils.setStringPreferences(
                            this@SmsLoginActivity,
                            "slswApp",
                            "user_id",
                            t.data!!.user_id
                        )
                        // The event is posted once the tokens are stored. The resume update that
                        // follows runs on its own, and its result is ignored. Only
                        // getUserResumeBase carries the chain on.
                        EventBus.getDefault().post(LoginSuccessEvent())
                        updateUserResumeBaseActive()
                        getUserResumeBase()
                    }else if (t != null && t.message != null && t.message.isNotEmpty()){
                        toast(t.message)
                    }
                }

                override fun onFail(e: ApiException?) {

                }

            })
    }
    /**
     * Always moves the flow on, whether the call succeeds, fails or returns a non-zero code. Only
     * a code-0 reply saves the resume data first.
     */
    private fun getUserResumeBase() {

        RetrofitFactory.getFactory().createService().getUserResumeBase()
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UserResumeBaseBean>(this) {
                override fun onSuccess(t: UserResumeBaseBean?) {

                    //存储用户信息
                    if (t != null && t.code == 0) {
                        // Stores t.data as JSON under "user" and also keeps the object on
                        // App.instance, so later screens can read it either way.
                        SPUtils.setStringPreferences(this@SmsLoginActivity, "slswApp", "user", Gson().toJson(t.data).toString())
                        App.instance.userDetailBean = t.data
                    }
                    // Starts on every success callback, whatever the code, and runs next to the
                    // role lookup.
                    getAppBindBaseUser()
                    // With loginType 2 the flow stops here and returns to the screen that opened
                    // login. Any other value goes on to the role lookup.
                    if (loginType == 2) {
                        finish()
                    } else {
                        getUserLoginRecord()
                    }


                }

                override fun onFail(e: ApiException?) {
                    if (loginType == 2) {
                        finish()
                    } else {
                        getUserLoginRecord()
                    }
                }
            })

    }

    //获取登录角色
    private fun getUserLoginRecord() {
        RetrofitFactory.getFactory().createService().getUserLoginRecord()
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UserLoginRecordEntity>(this) {
                override fun onSuccess(t: UserLoginRecordEntity?) {
                    // Only a code-0 reply whose data type is "2" counts as an employer and saves
                    // "B". A null reply, null data or any other type saves "C", and so does a
                    // failed request.
                    if (t != null && t.code == 0 && t.data != null && t.data!!.type != null && t.data!!.type == "2") {
                        SPUtils.setStringPreferences(this@SmsLoginActivity, "slswApp", "currentType", "B")
                        //B端用户
                        //获取登录信息
                        getUserMessage()
                    } else {
                        SPUtils.setStringPreferences(this@SmsLoginActivity, "slswApp", "currentType", "C")
                        //自动跳转C端
                        getUserJobType()
                    }
                }

                override fun onFail(e: ApiException?) {
                    SPUtils.setStringPreferences(this@SmsLoginActivity, "slswApp", "currentType", "C")
                    //自动跳转C端
                    getUserJobType()
                }
            })
    }


    /**
     * Sends "5" to the server. Both callbacks are empty, so the login flow never waits for this
     * call or depends on it.
     */
    private fun updateUserResumeBaseActive(){
        RetrofitFactory.getFactory().createService().updateUserResumeBaseActive("5")
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this){
                override fun onSuccess(t: RespBaseInfo?) {
                }

                override fun onFail(e: ApiException?) {

                }

            })
    }

    private fun getAppBindBaseUser(){
        RetrofitFactory.getFactory().createService().getAppBindBaseUser()
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this){
                override fun onSuccess(t: RespBaseInfo?) {

                    if (t != null) {

                        //成功
                        if (t.code == 0) {

                        } else {

                        }

                    }
                }

                override fun onFail(e: ApiException?) {
                }

            })
    }

    /**
     * The first matching rule picks the screen. If any of okJobType, okUserCity or okWorkStatus is
     * 1, the job-intention screen opens. Otherwise a status of 2 or 3 opens the C-side main
     * screen, and anything else opens resume creation. A non-zero code or a failure also opens the
     * job-intention screen. Each branch finishes this screen.
     */
    private fun getUserJobType() {
        RetrofitFactory.getFactory().createService().getUserJobType()
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespUserJobTypeBean>(this) {
                override fun onSuccess(t: RespUserJobTypeBean?) {
                    if (t != null && t.code == 0) {
                        // For example, okJobType 0, okUserCity 1 and status 2 open the
                        // job-intention screen, because the flag check runs before the status
                        // check.
                        if ((t.data!!.okJobType != null && t.data!!.okJobType == 1)
                            || (t.data!!.okUserCity != null && t.data!!.okUserCity == 1)
                            || (t.data!!.okWorkStatus != null && t.data!!.okWorkStatus == 1)
                        ) {
                            ARouter.getInstance().build("/app/main/JobSeekingIntentionActivity").navigation()
                            finish()
                        } else if ((t.data!!.status != null && t.data!!.status == 2)
                            || (t.data!!.status != null && t.data!!.status == 3)
                        ) {
                            ARouter.getInstance().build("/app/main/toc/MainActivity").navigation()
                            finish()
                        } else {
                            ARouter.getInstance().build("/app/main/toc/CreateResumeActivity").navigation()
                            finish()
                        }
                    } else {
                        ARouter.getInstance().build("/app/main/JobSeekingIntentionActivity").navigation()
                        finish()
                    }
                }

                override fun onFail(e: ApiException?) {
                    ARouter.getInstance().build("/app/main/JobSeekingIntentionActivity").navigation()
                    finish()
                }
            })
    }

    /**
     * Routes an employer by userState after saving the company data under "b_company_info" and on
     * App.instance. A non-zero code, null data or a failure falls back to getUserJobType, so the
     * C-side routing runs as well.
     */
    private fun getUserMessage() {
        RetrofitFactory.getFactory().createService().getUserMessage()
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespToBMainBean>(this) {
                override fun onSuccess(t: RespToBMainBean?) {
                    if (t != null && t.code == 0 && t.data != null) {
                        //存储信息
                        SPUtils.setStringPreferences(this@SmsLoginActivity, "slswApp", "b_company_info", Gson().toJson(t.data).toString())
                        App.instance.companyInfo = t.data
                        // 1 and any unlisted state open the info-completion screen. 2 and 3 open
                        // the refusal screen with type 0 and type 1. 4 and 5 open the job-down
                        // screen when publish is 1, and the B-side main screen otherwise.
                        when (t.data!!.userState) {
                            1 -> {
                                //1:新用户
                                ARouter.getInstance().build("/app/main/tob/PerfectInfoActivity").navigation()
                                finish()
                            }
                            2 -> {
                                //2:驳回
                                ARouter.getInstance().build("/app/main/tob/JoinRefuseActivity").withInt("type", 0).navigation()
                                finish()
                            }
                            3 -> {
                                //3:冻结
                                ARouter.getInstance().build("/app/main/tob/JoinRefuseActivity").withInt("type", 1).navigation()
                                finish()
                            }
                            4 -> {
                                if (t.data!!.userState == 4 && t.data!!.publish == 1) {
                                    ARouter.getInstance().build("/app/main/tob/JobDownActivity").withInt("type", 0)
                                        .navigation()

                                } else {
                                    // The "type" extra is 1 only when companyUserInfoSuccess
                                    // exists and its jobNum is above 0. A null object or a jobNum
                                    // of 0 gives 0. NEW_TASK with CLEAR_TOP is set only on this
                                    // route.
                                    ARouter.getInstance().build("/app/main/tob/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .withInt("type", if (t.data!!.companyUserInfoSuccess != null && t.data!!.companyUserInfoSuccess!!.jobNum > 0) 1 else 0)
                                        .withInt("isPermission",0).navigation()
                                }
                                finish()
                            }
                            5 -> {
                                if (t.data!!.userState == 5 && t.data!!.publish == 1) {
                                    ARouter.getInstance().build("/app/main/tob/JobDownActivity").withInt("type", 1)
                                        .navigation()

                                } else {
                                    ARouter.getInstance().build("/app/main/tob/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .withInt("type", if (t.data!!.companyUserInfoSuccess != null && t.data!!.companyUserInfoSuccess!!.jobNum > 0) 1 else 0)
                                        .withInt("isPermission",if(t.data!!.userState==5&&t.data!!.companyUserInfoSuccess?.okIntelDeliver=="2") 1 else 0).navigation()
                                }
                                finish()
                            }
                            else -> {
                                //其他
                                ARouter.getInstance().build("/app/main/tob/PerfectInfoActivity").navigation()
                                finish()
                            }
                        }
                    } else {
                        getUserJobType()
                    }
                }

                override fun onFail(e: ApiException?) {
                    getUserJobType()
                }
            })
    }

    /**
     * Sends the code from the WeChat result to the server. A success follows the same storage and
     * chain as smsLogin.
     */
    private fun wechatLogin(code: String?) {
        RetrofitFactory.getFactory().createService().wechatapp(code)
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespWeChatCodeBean>(this) {
                override fun onSuccess(t: RespWeChatCodeBean?) {

                    if (t != null) {
                        // When the reply has code 62002 and a non-null unionId, the phone-binding
                        // screen opens with that unionId, no token is stored and this screen stays
                        // open.
                        if (t.code == 62002 && t.extra != null && t.extra!!.unionId != null) {
                            ARouter.getInstance().build("/app/main/BindingPhoneActivity")
                                .withString("unionId", t.extra!!.unionId)
                                .navigation()
                        } else {
                            if (t.code == 0 && t.data != null && t.data!!.access_token != null) {

                                App.instance.myReactPackage?.rcEventManager?.let {
                                    Arguments.createMap().apply {
                                        putString("type", "RefreshLoginStatus")
                                    }.let { ww ->
                                        it.sendEvent(ww)
                                    }
                                }


                                SPUtils.setStringPreferences(
                                    this@SmsLoginActivity,
                                    "slswApp",
                                    "refreshToken",
                                    t.data!!.refresh_token
                                )
                                //用户token
                                SPUtils.setStringPreferences(
                                    this@SmsLoginActivity,
                                    "slswApp",
                                    "token",
                                    t.data!!.access_token
                                )
                                //用户id
                                App.instance.userId = t.data!!.user_id
                                App.instance.token = t.data!!.access_token
                                SPUtils.setStringPreferences(
                                    this@SmsLoginActivity,
                                    "slswApp",
                                    "user_id",
                                    t.data!!.user_id
                                )
                                EventBus.getDefault().post(LoginSuccessEvent())
                                updateUserResumeBaseActive()
                                getUserResumeBase()
                            } else if (t.message != null && t.message.isNotEmpty()) {
                                toast(t.message)
                            }
                        }
                    }


                }

                override fun onFail(e: ApiException?) {

                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSmsTimerEvent(event: SmsTimerEvent) {
        // Tick 60 restores the idle label that the get-code click checks for. Any other tick shows
        // the count as "Ns", for example 42 gives "42s".
        if (event.position == 60) {
            binding.getCodeTv.text = "获取验证码"
        } else {
            binding.getCodeTv.text = event.position.toString() + "s"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendCodeEvent(event: SendCodeEvent) {
        // Starts App's shared countdown. It runs on App, so it keeps counting even if this screen
        // is recreated, and its ticks come back as SmsTimerEvent.
        App.instance.startTimer()
    }


    /**
     * 微信回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeChatEvent(event: WeChatEvent) {
        // Handles only events of type 200. With result 201 the data is sent to wechatLogin, but
        // only when isSmsLogin is set. Any other result shows the data as a toast.
        if (event.type == 200) {
            val data = event.data
            //回调参数
            when (event.result) {
                //成功
                201 -> {
                    //判断是否绑定登录页面
                    if (App.instance.isSmsLogin) {
                        wechatLogin(data)
                    }
                }
                //其他
                else -> {
                    Toast.makeText(this@SmsLoginActivity, data, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, so no EventBus handler runs on this screen once it
        // is torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {

    }
}
