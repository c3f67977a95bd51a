/*
 * Edits a school introduction against a displayed limit of 3000 characters and sends it with
 * schoolId through updateCompany3. A response with code 0 posts RefreshEditSchoolEvent and closes
 * the screen. Any other response stays open and toasts the server message if one exists. Both
 * fields come from the ARouter inject call in initView, and initData prefills the text before
 * focusing the editor after an 800 ms delay.
 */
package com.bellevex.teacherjobs.activity.tob

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityAddSchoolInformationBinding
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.event.RefreshEditSchoolEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class AddSchoolInformationActivity : BaseBindingActivity<ActivityAddSchoolInformationBinding>(),
    View.OnClickListener {
    /**
     * Sent to the server exactly as injected; it is not checked for blank before saving.
     */
    @JvmField
    var schoolId = ""
    /**
     * Prefills the editor only when non-blank. Otherwise the counter keeps the value the layout
     * gives it.
     */
    @JvmField
    var introduction = ""
    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.reset()?.init()
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.informationEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The count is taken from the whole field. For example, 250 characters shows
                // "250/3000".
                binding.numberTv.text = "${binding.informationEt.text.toString().length}/3000"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun initData() {
        if(!introduction.isBlank()){
            binding.informationEt.setText(introduction)
            binding.numberTv.text = "${binding.informationEt.text.toString().length}/3000"
        }
        // Focus the field and open the keyboard once the screen has settled
        Handler().postDelayed({
            // Makes the field focusable in both modes before requestFocus, which the keyboard call
            // needs in order to target it.
            binding.informationEt.isFocusable = true
            binding.informationEt.isFocusableInTouchMode = true
            binding.informationEt.requestFocus()
            // Puts the cursor after the last character, so prefilled text of 40 characters places
            // it at position 40.
            binding.informationEt.setSelection(binding.informationEt.text.toString().length)
            ToolUtils.ShowKeyboard(binding.informationEt)
        },800)
    }

    override fun onClick(p0: View?) {
        ToolUtils.HideKeyboard(p0)
        when(p0?.id){
            R.id.backIv->{
                // Leaves at once with no confirmation, dropping unsaved edits.
                finish()
            }
            R.id.tvSave ->{
                updateCompany()
            }


        }

    }

    /**
     * Sends the current text with no minimum length, so an empty introduction is submitted as-is.
     */
    private fun updateCompany() {
        RetrofitFactory.getFactory().createService()
            .updateCompany3(
                schoolId,
                binding.informationEt.text.toString()
            )
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo?>(this) {
                override fun onSuccess(t: RespBaseInfo?) {
                    // Only a non-null body with code 0 counts as success. Any other code keeps the
                    // screen open.
                    if(t!=null&&t.code==0){
                        EventBus.getDefault().post(RefreshEditSchoolEvent())
                        finish()
                    }else{
                        // Toasts only when the body carries a non-empty message; otherwise the
                        // failure shows nothing here.
                        if(!t?.message.isNullOrEmpty()){
                            toast(t?.message!!)
                        }
                        
                    }
                }

                override fun onFail(e: ApiException) {
                }

            })

    }
}
