/*
 * Lets the user name an extra certificate and saves it to the server for the current user.
 * Non-blank input selects the save button and shows the clear icon. Save sends the name and the
 * user id from App.instance through the Retrofit service on an IO thread, and the reply is handled
 * on the main thread. Only a reply with code 0 posts AddOtherCertificateEvent and closes the
 * screen. Other replies show their message, and the request is dropped if the activity is
 * destroyed first.
 */
package com.bellevex.teacherjobs.activity.toc

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityAddOtherCertificateBinding
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.event.AddOtherCertificateEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class AddOtherCertificateActivity : BaseBindingActivity<ActivityAddOtherCertificateBinding>() {
    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.saveTv.setOnClickListener(this)
        binding.deleteIv.setOnClickListener(this)
        binding.certificateEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Blank or whitespace-only text deselects save and hides the clear icon. Any other
            // text reverses both.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.certificateEt.text.isNullOrBlank()) {
                    binding.saveTv.isSelected = false
                    binding.deleteIv.visibility = View.GONE
                } else {
                    binding.saveTv.isSelected = true
                    binding.deleteIv.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    override fun onClick(v: View?) {
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.backIv -> finish()
            R.id.saveTv -> {
                // Save can still be tapped while deselected, so blank input is rejected here with
                // a toast and no request is sent.
                if (binding.certificateEt.text.isNullOrBlank()) {
                    toast("请输入证书名称")
                } else {
                    // Nothing is posted locally at this point. The screen closes only after the
                    // server accepts the name.
                    addCertificate(binding.certificateEt.text.toString())
                }
            }
            R.id.deleteIv -> {
                binding.certificateEt.setText("")
                binding.deleteIv.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * 添加证书
     */
    private fun addCertificate(name: String) {
        // If userDetailBean is null, the safe call passes a null id along with the name.
        RetrofitFactory.getFactory()
            .createService()
            .addCertificate(name, App.instance.userDetailBean?.id)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                override fun onSuccess(data: RespBaseInfo?) {
                    // Code 0 is the only success value checked. A reply with code 1 and a message
                    // shows that message as a toast and keeps the screen open with the text
                    // intact.
                    if (data != null && data.code == 0) {
                        EventBus.getDefault().post(AddOtherCertificateEvent())
                        finish()
                    } else if (data != null) {
                        // A null reply, or an error whose message is null or empty, gives the user
                        // no feedback at all.
                        if (!data.message.isNullOrEmpty()) {
                            toast(data.message!!)
                        }
                    }
                }

                override fun onFail(e: ApiException) {

                }
            })

    }
}
