/*
 * Lets the user log in with a phone number and an SMS code, sending unionId along, then stores the
 * session and routes them to a screen. A login tap calls smscode. Its success handler stores
 * tokens and fires two requests. One of them, getUserResumeBase, leads to getUserLoginRecord. That
 * call branches to the company path, getUserMessage, or the job-seeker path, getUserJobType, and
 * each path ends by navigating and finishing. The code-request label and countdown rely on state
 * shared through App.instance and EventBus events. EventBus registration in initView must be
 * paired with the unregister in onDestroy.
 */
package com.bellevex.teacherjobs.activity.toc

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.react.bridge.Arguments
import com.google.gson.Gson
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityBindingPhoneBinding
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespSmsLoginBean
import com.bellevex.teacherjobs.entity.RespToBMainBean
import com.bellevex.teacherjobs.entity.RespUserJobTypeBean
import com.bellevex.teacherjobs.entity.UserLoginRecordEntity
import com.bellevex.teacherjobs.entity.UserResumeBaseBean
import com.bellevex.teacherjobs.event.LoginSuccessEvent
import com.bellevex.teacherjobs.event.SendCodeEvent
import com.bellevex.teacherjobs.event.SmsTimerEvent
import com.bellevex.teacherjobs.utils.ButtonUtils
import com.bellevex.teacherjobs.utils.PhoneUtil
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BindingPhoneActivity : BaseBindingActivity<ActivityBindingPhoneBinding>() {

    @JvmField
    var unionId: String = ""

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.reset()?.statusBarDarkFont(true)?.fitsSystemWindows(false)?.init()
    }

    override fun initData() {

    }

    override fun initView() {
        // Injection has to happen here, before any click can reach smscode and read unionId.
        // Registering here lets the two @Subscribe handlers below receive timer and send-code
        // events.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.getCodeTv.setOnClickListener(this)
        binding.loginTv.setOnClickListener(this)
        // On every phone edit this recolors the get-code label and recomputes the login button's
        // selected state. For example, with a valid number and an empty code, the label gets the
        // first color and login stays unselected.
        binding.phoneEt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The first color resource is used for a number PhoneUtil accepts, and the second
                // for anything else, including an empty field.
                if (PhoneUtil.isMobileNO(binding.phoneEt.text.toString())){
                    binding.getCodeTv.setTextColor(ContextCompat.getColor(this@BindingPhoneActivity,R.color.color_4c6ef4))
                }else{
                    binding.getCodeTv.setTextColor(ContextCompat.getColor(this@BindingPhoneActivity,R.color.color_664c6ef4))
                }
                // This is recomputed on phone edits too, because a change to the phone alone can
                // flip the result while the code field stays unchanged.
                binding.loginTv.isSelected = PhoneUtil.isMobileNO(binding.phoneEt.text.toString()) && binding.codeEt.text.toString().isNotBlank()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.codeEt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The login button is selected only while the phone is valid and the code is
            // non-blank. The click handler re-validates both, so this is visual only.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.loginTv.isSelected = PhoneUtil.isMobileNO(binding.phoneEt.text.toString()) && binding.codeEt.text.toString().isNotBlank()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden for every click, including back, before the view id is
        // dispatched.
        ToolUtils.HideKeyboard(v)
        when(v?.id){
            R.id.backIv ->{
                finish()
            }
            R.id.getCodeTv ->{
                // Taps on this id within 1000 ms of the previous one are dropped, so a double tap
                // cannot open the route twice.
                if (ButtonUtils.isFastDoubleClick(R.id.getCodeTv, 1000)) {
                    return
                }
                if (PhoneUtil.isMobileNO(binding.phoneEt.text.toString())){
                    // The route opens only while the label shows the idle text and
                    // App.instance.second is 60. onSmsTimerEvent restores that text at position
                    // 60, so during a countdown showing, say, "42s", the tap does nothing. This
                    // tap itself sends no request; the countdown starts only when a SendCodeEvent
                    // arrives.
                    if (binding.getCodeTv.text.equals("获取验证码")){
                        if (App.instance.second == 60){
                            ARouter.getInstance().build("/app/login/JsInvalidActivity")
                                    .withString("phoneStr",binding.phoneEt.text.toString())
                                    .navigation()
                        }
                    }
                }else{
                    toast("请输入正确的手机号码")
                }
            }
            R.id.loginTv ->{
                // The checks run in order, phone first and then code. Each failure shows a toast
                // and returns before any request is made.
                if (!PhoneUtil.isMobileNO(binding.phoneEt.text.toString())){
                    toast("请输入正确的手机号码")
                    return
                }
                if (binding.codeEt.text.toString().isBlank()){
                    toast("验证码不能为空")
                    return
                }
                smscode()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun smscode() {
        // Sends the phone, the code, unionId and the fixed "5". bindUntilEvent(DESTROY) drops the
        // result if the activity is destroyed first. The work runs on the IO scheduler and
        // callbacks arrive on the main thread, so they can update views and navigate.
        RetrofitFactory.getFactory()
                .createService().smsLogin(binding.phoneEt.text.toString(),binding.codeEt.text.toString(),unionId, "5")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespSmsLoginBean>(this) {
                    override fun onSuccess(baseBean: RespSmsLoginBean?) {
                        // Success needs both code 0 and a non-null access token. Otherwise a
                        // non-empty server message is shown as a toast, and nothing is shown if
                        // the message is empty. onFail does nothing, so the user stays on this
                        // screen.
                        if (baseBean?.code == 0 && baseBean.data?.access_token != null) {
                            // The React side is told to refresh login status only when both the
                            // package and its event manager exist; otherwise this step is skipped
                            // silently.
                            if (App.instance.myReactPackage != null && App.instance.myReactPackage?.rcEventManager != null){
                                val params = Arguments.createMap()
                                params.putString("type", "RefreshLoginStatus")
                                App.instance.myReactPackage?.rcEventManager?.sendEvent(params)
                            }
                            // The refresh token, access token and user id are written to the
                            // "slswApp" preferences. The token and user id are also set on
                            // App.instance, so the follow-up requests below run after the session
                            // is stored.
                            SPUtils.setStringPreferences(this@BindingPhoneActivity, "slswApp", "refreshToken", baseBean.data!!.refresh_token)
                            SPUtils.setStringPreferences(this@BindingPhoneActivity, "slswApp", "token", baseBean.data!!.access_token)
                            App.instance.token = baseBean.data!!.access_token
                            SPUtils.setStringPreferences(this@BindingPhoneActivity, "slswApp", "user_id", baseBean.data!!.user_id)
                            App.instance.userId = baseBean.data!!.user_id
                            // After LoginSuccessEvent, two requests start without waiting for each
                            // other. updateUserResumeBaseActive has empty callbacks, and
                            // getUserResumeBase starts the chain that decides the next screen.
                            EventBus.getDefault().post(LoginSuccessEvent())
                            updateUserResumeBaseActive()
                            getUserResumeBase()
                        } else {
                            if (baseBean?.message?.isNotEmpty() == true){
                                toast(baseBean.message!!)
                            }
                        }
                    }

                    override fun onFail(e: ApiException?) {
                    }
                })
    }

    @SuppressLint("CheckResult")
    private fun getUserResumeBase() {
        RetrofitFactory.getFactory()
                .createService().getUserResumeBase()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<UserResumeBaseBean?>(this) {
                    override fun onSuccess(baseBean: UserResumeBaseBean?) {
                        // The user data is saved as JSON only on code 0, but every success
                        // response still continues the chain. A failed request skips
                        // getAppBindBaseUser and goes straight to getUserLoginRecord.
                        if (baseBean?.code == 0) {
                            SPUtils.setStringPreferences(this@BindingPhoneActivity, "slswApp", "user", Gson().toJson(baseBean.data).toString())
                            App.instance.userDetailBean = baseBean.data
                        }

                        getAppBindBaseUser()
                        getUserLoginRecord()
                    }

                    override fun onFail(e: ApiException?) {
                        getUserLoginRecord()
                    }
                })
    }

    @SuppressLint("CheckResult")
    private fun getUserLoginRecord() {
        RetrofitFactory.getFactory()
                .createService().getUserLoginRecord()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<UserLoginRecordEntity?>(this) {
                    override fun onSuccess(baseBean: UserLoginRecordEntity?) {
                        // A record with type "2" saves "B" and follows the company path. Any other
                        // type, a non-zero code, or a failed request saves "C" and follows the
                        // job-seeker path, so every outcome navigates somewhere.
                        if (baseBean?.code == 0 && baseBean.data?.type == "2") {
                            SPUtils.setStringPreferences(this@BindingPhoneActivity, "slswApp", "currentType", "B") //最近登录记录端B C
                            getUserMessage()
                        } else {
                            SPUtils.setStringPreferences(this@BindingPhoneActivity, "slswApp", "currentType", "C") //最近登录记录端B C
                            getUserJobType()
                        }
                    }

                    override fun onFail(e: ApiException?) {
                        SPUtils.setStringPreferences(this@BindingPhoneActivity, "slswApp", "currentType", "C") //最近登录记录端B C
                        getUserJobType()
                    }
                })
    }


    @SuppressLint("CheckResult")
    private fun updateUserResumeBaseActive() {
        RetrofitFactory.getFactory()
                .createService().updateUserResumeBaseActive("5")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespBaseInfo?>(this) {
                    override fun onSuccess(baseBean: RespBaseInfo?) {
                    }

                    override fun onFail(e: ApiException?) {
                    }
                })
    }

    @SuppressLint("CheckResult")
    private fun getAppBindBaseUser() {
        RetrofitFactory.getFactory()
                .createService().getAppBindBaseUser()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespBaseInfo?>(this) {
                    override fun onSuccess(baseBean: RespBaseInfo?) {
                    }

                    override fun onFail(e: ApiException?) {
                    }
                })
    }

    private fun getUserJobType() {
        RetrofitFactory.getFactory()
                .createService().getUserJobType()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespUserJobTypeBean>(this) {
                    override fun onSuccess(t: RespUserJobTypeBean?) {
                        // The job-seeker screen is chosen here, and every branch finishes this
                        // activity. With code 0 and none of the three ok flags equal to 1, status
                        // 2 or 3 opens the main screen and any other status opens resume creation.
                        // Any ok flag equal to 1, a non-zero code, or a failed request opens the
                        // job-seeking intention screen.
                        if (t?.code == 0 && !(t.data.okJobType == 1 || t.data.okUserCity == 1 || t.data.okWorkStatus == 1)) {
                            if (t.data.status == 2 || t.data.status == 3){
                                ARouter.getInstance().build("/app/main/toc/MainActivity").navigation()
                                finish()
                            }else{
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

    @SuppressLint("CheckResult")
    private fun getUserMessage() {
        RetrofitFactory.getFactory()
                .createService().getUserMessage()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespToBMainBean?>(this) {
                    override fun onSuccess(baseBean: RespToBMainBean?) {
                        // The company data is stored in preferences and on App.instance before
                        // routing. A non-zero code, null data, or a failed request falls back to
                        // getUserJobType instead.
                        if (baseBean?.code == 0 && baseBean.data != null) {
                            SPUtils.setStringPreferences(this@BindingPhoneActivity, "slswApp", "b_company_info", Gson().toJson(baseBean.data).toString())
                            App.instance.companyInfo = baseBean.data
                            // userState 1, and any value without its own branch, opens
                            // PerfectInfoActivity. States 2 and 3 both open JoinRefuseActivity,
                            // with type 0 and 1 respectively.
                            when (baseBean.data!!.userState) {
                                1 -> {
                                    ARouter.getInstance().build("/app/main/tob/PerfectInfoActivity").navigation()
                                    finish()
                                }
                                2  -> {
                                    ARouter.getInstance().build("/app/main/tob/JoinRefuseActivity").withInt("type", 0).navigation()
                                    finish()
                                }
                                3  -> {
                                    ARouter.getInstance().build("/app/main/tob/JoinRefuseActivity").withInt("type", 1).navigation()
                                    finish()
                                }
                                4 , 5 -> {
                                    // For state 4 or 5 with publish equal to 1, JobDownActivity
                                    // opens with type 0 for state 4 and type 1 for state 5. Any
                                    // other publish value falls through to the company main
                                    // screen.
                                    if (baseBean.data!!.userState == 4 && baseBean.data!!.publish == 1){
                                        ARouter.getInstance().build("/app/main/tob/JobDownActivity").withInt("type",0).navigation()
                                    }else if (baseBean.data!!.userState == 5 && baseBean.data!!.publish == 1){
                                        ARouter.getInstance().build("/app/main/tob/JobDownActivity").withInt("type",1).navigation()
                                    }else{
                                        // type is 1 only when there is a success-info object with
                                        // jobNum above 0. isPermission is 1 only for state 5 with
                                        // okIntelDeliver "2". For example, state 4, publish 0 and
                                        // jobNum 3 give type 1 and isPermission 0. The launch
                                        // flags clear the activities above the target and start it
                                        // with NEW_TASK.
                                        val type = if (baseBean.data!!.companyUserInfoSuccess != null && baseBean.data!!.companyUserInfoSuccess!!.jobNum > 0) 1 else 0
                                        val isPermission = if (baseBean.data?.userState == 5 && baseBean.data?.companyUserInfoSuccess != null
                                            && baseBean.data?.companyUserInfoSuccess?.okIntelDeliver=="2") 1 else 0
                                        ARouter.getInstance().build("/app/main/tob/MainActivity")
                                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                                            .withInt("type", type)
                                            .withInt("isPermission", isPermission)
                                            .navigation()
                                    }
                                    // This finish call covers all three state 4 and 5 outcomes.
                                    finish()
                                }
                                else -> {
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

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSmsTimerEvent(event: SmsTimerEvent){
        // Position 60 counts as idle and restores the text that the get-code click compares
        // against. Any other position shows the remaining seconds, for example 45 becomes "45s".
        if (event.position == 60) {
            binding.getCodeTv.text = "获取验证码"
        } else {
            binding.getCodeTv.text = "${event.position}s"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendCodeEvent(event: SendCodeEvent) {
        // The countdown lives on App.instance rather than in this activity, and its second value
        // is what the get-code click checks.
        App.instance.startTimer()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops timer events from reaching this activity's
        // views after it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
