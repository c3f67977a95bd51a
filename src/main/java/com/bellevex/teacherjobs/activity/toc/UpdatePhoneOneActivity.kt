/*
 * Checks the user's current phone number together with a typed SMS code, then opens the next
 * screen for changing the number. The phoneNumber from the launch intent is injected in initView,
 * shown masked in initData, and sent with the code in checkOldPhone. A zero response code opens
 * UpdatePhoneTwoActivity with the number and the returned oldSign. The get-code label follows a
 * countdown kept in App: SendCodeEvent starts it and SmsTimerEvent updates the label. EventBus
 * registration in initView is undone in onDestroy.
 */
package com.bellevex.teacherjobs.activity.toc

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityUpdateOneBinding
import com.bellevex.teacherjobs.entity.CheckOldPhoneBean
import com.bellevex.teacherjobs.event.SendCodeEvent
import com.bellevex.teacherjobs.event.SmsTimerEvent
import com.bellevex.teacherjobs.event.UpdatePhoneEvent
import com.bellevex.teacherjobs.utils.ButtonUtils
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.ApiService
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UpdatePhoneOneActivity : BaseBindingActivity<ActivityUpdateOneBinding>() {

    // Filled in by UpdatePhoneOneActivity$$ARouter$$Autowired
    @JvmField
    var phoneNumber: String? = ""

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.reset()?.init()
    }

    override fun initView() {
        // Fills phoneNumber from the intent extras, so it must run before phoneNumber is read.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)
        binding.nextTv.setOnClickListener(this)
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // This only changes how the next button looks; an empty code is still rejected in
                // onClick.
                binding.nextTv.isSelected = !binding.etCode.text.isNullOrBlank()
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    override fun initData() {
        // Numbers longer than 10 characters are masked, so "12345678901" becomes "123****8901".
        // Shorter numbers are shown as they are, and null shows as empty.
        binding.tvPhone.text = phoneNumber?.let { if(it.length > 10) "${it.substring(0, 3)}****${it.substring(7, 11)}" else phoneNumber }?:""
    }

    override fun onClick(p0: View?) {
        ToolUtils.HideKeyboard(p0)
        when (p0?.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.tvGetCode -> {
                // Taps that come within 1000 ms of the last one are ignored.
                if (ButtonUtils.isFastDoubleClick(R.id.tvGetCode, 1000L)) return
                // Navigation happens only when the label shows its initial text and App's counter
                // is at 60, that is, when no countdown is running.
                if (binding.tvGetCode.text == "获取验证码" && App.getInstance().second == 60) {
                    ARouter.getInstance().build("/app/login/JsInvalidActivity")
                        .withString("phoneStr", phoneNumber)
                        .navigation()
                }
            }
            R.id.nextTv -> {
                val code = binding.etCode.text.toString()
                if (code.isBlank()) {
                    toast("验证码不能为空")
                    return
                }
                checkOldPhone()
            }
        }
    }

    //验证旧手机号
    private fun checkOldPhone() {
        RetrofitFactory.getFactory().createService()
            .checkOldPhone(phoneNumber, binding.etCode.text.toString())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CheckOldPhoneBean>(this) {
                override fun onSuccess(entity: CheckOldPhoneBean?) {
                    // Only response code 0 counts as success. A blank oldSign is sent as a single
                    // space rather than null.
                    if (entity?.code == 0) {
                        ARouter.getInstance().build("/app/main/toc/UpdatePhoneTwoActivity")
                            .withString("phoneNumber",phoneNumber)
                            .withString("oldSign",entity.extra?.oldSign?:" ")
                            .navigation()
                    } else if (entity?.message != null) {
                        toast(entity.message!!)
                    }
                }

                override fun onFail(e: ApiException?) {}
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSmsTimerEvent(event: SmsTimerEvent) {
        // When the counter reaches 60 the label goes back to its initial text, which lets onClick
        // accept taps again. Other values show the seconds left, for example "45s".
        if (event.position == 60) {
            binding.tvGetCode.text = "获取验证码"
        } else {
            binding.tvGetCode.text = "${event.position}s"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendCodeEvent(event: SendCodeEvent) {
        App.getInstance().startTimer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePhoneEvent(event: UpdatePhoneEvent) {
        // Any posted UpdatePhoneEvent closes this screen.
        finish()
    }

    override fun onDestroy() {
        // Unregisters before the base teardown so that no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
