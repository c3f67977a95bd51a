/*
 * Lets the user edit a school abbreviation and have the server check it. The starting text is
 * injected into content from the intent, placed in the input, and shown with a live "length/12"
 * counter. Save sends the text to checkAbbreviation. Only a reply with code 0 posts a
 * SchoolAbEvent carrying the text and closes the screen; any other reply shows its message if it
 * has one.
 */
package com.bellevex.teacherjobs.activity.tob

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivitySchoolAbBinding
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.event.SchoolAbEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class AbbreviationSchoolActivity : BaseBindingActivity<ActivitySchoolAbBinding>(), View.OnClickListener {
    @JvmField
    var content = ""

    override fun initView() {
        // Fills content from the launching intent, which initData later places into the input.
        ARouter.getInstance().inject(this)
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.saveTv.setOnClickListener(this)

        binding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against 12; typing "abc" gives "3/12". The 12 appears
                // only in this text and is not enforced here.
                binding.numberTv.text = "${binding.nameEt.text.toString().length}/12"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun initData() {
        binding.nameEt.setText(content)
        // Sets the counter directly so it matches the prefilled text even if the watcher did not
        // fire for setText.
        binding.numberTv.text = "${binding.nameEt.text.toString().length}/12"
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden for every click before the click is dispatched by id.
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.backIv -> {
                finish()
            }
            R.id.saveTv -> {
                checkAbbreviation()
            }
        }
    }

    /**
     * Sends the current input text, not content, to the server; the request runs on the IO
     * scheduler, the reply is handled on the main thread, and the subscription is dropped when the
     * activity is destroyed.
     */
    private fun checkAbbreviation() {
        RetrofitFactory.getFactory().createService().checkAbbreviation(
            binding.nameEt.text.toString()
        )
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<RespBaseInfo>(this@AbbreviationSchoolActivity) {
                override fun onSuccess(t: RespBaseInfo?) {
                    // Code 0 is treated as accepted; the event carries the text read again from
                    // the input at reply time.
                    if (t != null && t.code == 0) {
                        EventBus.getDefault()
                            .post(
                                SchoolAbEvent(
                                    binding.nameEt.text.toString()
                                )
                            )
                        finish()
                    } else if (t != null) {
                        // A rejection with a null or empty message gives the user no feedback.
                        val msg = t.message
                        if (!msg.isNullOrEmpty()) {
                            toast(msg)
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                }
            })
    }
}
