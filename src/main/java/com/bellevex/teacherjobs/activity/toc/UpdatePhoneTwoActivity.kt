/*
 * Lets a user replace the account phone number: it shows the current number masked, checks that a
 * new number is free, and submits the new number with an SMS code. initView fills phoneNumber and
 * oldSign from the intent through ARouter, so it must run before initData reads them. The get-code
 * button leads to phoneIsReg, which on success routes to another screen carrying the new number.
 * SmsTimerTwoEvent posts drive the countdown text on that button, and SendCodeEvent starts the
 * app's second timer. The confirm button leads to updatePhone, which on success posts
 * UpdatePhoneEvent and closes the screen.
 */
package com.bellevex.teacherjobs.activity.toc

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityUpdateTwoBinding
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.event.SendCodeEvent
import com.bellevex.teacherjobs.event.SmsTimerTwoEvent
import com.bellevex.teacherjobs.event.UpdatePhoneEvent
import com.bellevex.teacherjobs.utils.ButtonUtils
import com.bellevex.teacherjobs.utils.PhoneUtil
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.text.isBlank
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UpdatePhoneTwoActivity : BaseBindingActivity<ActivityUpdateTwoBinding>(), View.OnClickListener {

    /**
     * Current number, filled from the "phoneNumber" extra and shown masked by initData.
     */
    @JvmField
    var phoneNumber:String?=""

    /**
     * Sent as the first argument of updateNewPhone, filled from the "oldSign" extra.
     */
    @JvmField
    var oldSign:String?=""

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.reset()?.init()
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        // Paired with the unregister in onDestroy, so events stop reaching a destroyed screen.
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)
        binding.sureTv.setOnClickListener(this)
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Both watchers compute the same condition because either field can change. The
            // confirm button is highlighted only when the new number passes isMobileNO and a code
            // has been typed.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.sureTv.isSelected =
                    PhoneUtil.isMobileNO(binding.etNewPhone.text.toString()) && binding.etCode.text.toString().isNotBlank()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.etNewPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.sureTv.isSelected =
                    PhoneUtil.isMobileNO(binding.etNewPhone.text.toString()) && binding.etCode.text.toString().isNotBlank()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    override fun initData() {
        // Shows the current number with its middle digits masked
        binding.tvPhone.text = if (phoneNumber != null) {
            // Indices 0–3 and 7–11 are kept, so "13812345678" shows as "138****5678". Characters
            // after index 11 are dropped, and values of 10 or fewer characters are shown unmasked.
            if (phoneNumber!!.length > 10) phoneNumber!!.substring(0, 3) + "****" + phoneNumber!!.substring(7, 11) else phoneNumber
        } else ""
    }

    override fun onClick(v: View?) {
        // Runs for every click, before the view id is checked.
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.ivBack->finish()
            R.id.tvGetCode->{
                if (ButtonUtils.isFastDoubleClick(R.id.tvGetCode, 1000)) {
                    return
                }
                when {
                    binding.etNewPhone.text.toString().isBlank() -> {toast("手机号码不能为空")
                        return}
                    !PhoneUtil.isMobileNO(binding.etNewPhone.text.toString()) -> {toast("请输入正确的手机号码")
                        return}
                    // While the label shows a countdown, no branch matches, so taps do nothing
                    // until the timer restores the idle text.
                    binding.tvGetCode.text == "获取验证码"-> phoneIsReg()
                }
            }
            R.id.sureTv->{
                // These checks repeat the watcher condition, so a tap still validates even when
                // sureTv is not highlighted.
                when {
                    binding.etNewPhone.text.toString().isBlank() -> {toast("手机号码不能为空")
                        return}
                    !PhoneUtil.isMobileNO(binding.etNewPhone.text.toString()) -> {toast("请输入正确的手机号码")
                        return}
                    binding.etCode.text.toString().isBlank() -> {
                        toast("验证码不能为空")
                        return ;
                    }
                }
                updatePhone()
            }
        }
    }

    fun  phoneIsReg() {
        // bindUntilEvent(DESTROY) drops the result if the screen closes first, so the callbacks
        // never touch a destroyed binding.
        RetrofitFactory.getFactory().createService()
            .phoneIsReg(binding.etNewPhone.text.toString())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                override fun onSuccess(resp: RespBaseInfo?) {
                    // Code 0 means the number is free. Code 1000 shows the already-registered
                    // toast, and any other code is silently ignored.
                    if (resp != null && resp.code == 0) {
                        // Navigates only when the label is idle, as the second timer restores it
                        // once its countdown ends.
                        if (binding.tvGetCode.text == "获取验证码") {
                            ARouter.getInstance().build("/app/login/JsInvalidActivity")
                                .withString("phoneStr",binding.etNewPhone.text.toString())
                                .navigation()
                        }
                    } else if (resp?.code == 1000) {
                        toast("该手机号已被注册")
                    }
                }

                override fun onFail(e: ApiException) {

                }
            })
    }

    private fun updatePhone() {
        // Sends oldSign, the new number and the typed code together.
        RetrofitFactory.getFactory().createService()
            .updateNewPhone(oldSign, binding.etNewPhone.text.toString(), binding.etCode.text.toString())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                override fun onSuccess(resp: RespBaseInfo?) {
                    if (resp != null && resp.code == 0) {
                        ToolUtils.HideKeyboard(binding.tvGetCode)
                        // UpdatePhoneEvent is posted before finish(), so other subscribers learn
                        // of the change while this screen closes.
                        EventBus.getDefault().post(UpdatePhoneEvent())
                        toast("修改手机号成功")
                        finish()
                    }else   if (resp?.message!=null&&resp.message!!.isNotEmpty()) {
                        toast(resp.message)
                    }
                }

                override fun onFail(e: ApiException) {
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSmsTimerTwoEvent(event: SmsTimerTwoEvent) {
        // Position 60 marks the end of the countdown and restores the idle label. Every other
        // value is shown as seconds, for example "42s".
        if (event.position == 60) {
            binding.tvGetCode.text = "获取验证码"
        } else {
            binding.tvGetCode.text = "${event.position}s"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendCodeEvent(event: SendCodeEvent) {
        // This only starts the timer. The label changes only when SmsTimerTwoEvent posts arrive.
        App.getInstance().initTimer2()
    }
    override fun onDestroy() {
        // Unregisters before super.onDestroy(), matching the registration in initView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
