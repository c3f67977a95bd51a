/*
 * Shows an account-cancellation screen where the user has to type a reason before the confirm
 * control sends the cancellation request to the server. The isToc flag is injected from the intent
 * in initView, and initData uses it to choose a white or blue header. A text watcher keeps the
 * confirm control's selected look and a character counter in step with the input. A confirm tap
 * with non-blank text calls accountCancelled, which logs the app out on a zero response code and
 * otherwise toasts the server message.
 */
package com.bellevex.teacherjobs.activity.toc

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivitySettingLogoutBinding
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * SafeActivity opens this screen by building this exact path and passing isToc as a boolean extra.
 */
@Route(path = "/app/main/toc/LogoutActivity")
class LogoutActivity : BaseBindingActivity<ActivitySettingLogoutBinding>(), View.OnClickListener {

    // Filled in from the "isToc" intent extra by LogoutActivity$$ARouter$$Autowired
    @JvmField
    var isToc: Boolean = false

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The safe calls skip the reset and init when mImmersionBar is null.
        mImmersionBar?.reset()?.init()
    }

    override fun initView() {
        // isToc stays at its default false until this injection runs, so initData only sees the
        // intent's value if it runs after initView.
        ARouter.getInstance().inject(this)
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.tvSure.setOnClickListener(this)

        binding.logoutEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The selected state only changes how the control looks; onClick checks for blank
                // text again. Whitespace-only input therefore leaves the control unselected and is
                // rejected.
                binding.tvSure.isSelected = binding.logoutEt.text?.isNotBlank() == true
                // Every character counts, spaces included; for example, typing "a b" shows 3/200.
                // The 200 is only displayed here and is not enforced by this code.
                binding.numberTv.text = "${binding.logoutEt.text.toString().length}/200"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun initData() {
        if (isToc) {
            binding.chooseCl.setBackgroundResource(R.color.white)
            binding.backIv.setImageResource(R.drawable.icon_default_back)
        } else {
            binding.chooseCl.setBackgroundResource(R.color.color_4c6ef4)
            binding.backIv.setImageResource(R.drawable.icon_back_white)
        }
    }

    override fun onClick(p0: View?) {
        // The keyboard is hidden before any click is handled, whichever view was tapped.
        ToolUtils.HideKeyboard(p0)
        when (p0?.id) {
            R.id.backIv -> {
                finish()
            }
            R.id.tvSure -> {
                val content = binding.logoutEt.text.toString()
                // This uses the same blank rule as the watcher, so whitespace-only input shows the
                // toast and never reaches the request.
                if (content.isBlank()) {
                    toast("请填写注销原因")
                    return
                }
                accountCancelled()
            }
        }
    }

    private fun accountCancelled() {
        // bindUntilEvent(DESTROY) disposes the call when the activity is destroyed. The request
        // runs on the io scheduler, and the callbacks run on the main thread, where toast and
        // loginOut are used.
        RetrofitFactory.getFactory().createService()
            .accountCancelled(
            )
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo?>(this) {
                override fun onSuccess(t: RespBaseInfo?) {
                    if (t != null) {
                        when {
                            // Code 0 is the only success value. Any other code with a null message
                            // ends without any feedback to the user.
                            t.code == 0 -> {
                                App.instance.loginOut()
                            }
                            t.message != null -> {
                                toast(t.message)
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                }
            })
    }


}
