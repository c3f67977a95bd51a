/*
 * Lets the user type a major name, which can be prefilled from a routed extra, then posts it on
 * the EventBus as an AddMajorEvent and closes. majorName must be injected in initView before
 * initData reads it to fill the field. The text watcher and initData keep the save button's
 * selected state and the clear icon's visibility in step with whether the field holds non-blank
 * text.
 */
package com.bellevex.teacherjobs.activity.toc

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityAddMajorBinding
import com.bellevex.teacherjobs.event.AddMajorEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import org.greenrobot.eventbus.EventBus

class AddMajorActivity : BaseBindingActivity<ActivityAddMajorBinding>() {

    @JvmField
    var majorName: String = ""

    override fun initView() {
        ARouter.getInstance().inject(this)
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.saveTv.setOnClickListener(this)
        binding.deleteIv.setOnClickListener(this)
        binding.majorEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This reads the field rather than s, with the same result. Text made only of
                // whitespace counts as blank, so it deselects save and hides the clear icon.
                if (binding.majorEt.text.isNullOrBlank()) {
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

    override fun initData() {
        if (majorName.isNotBlank()) {
            binding.majorEt.setText(majorName)
            binding.saveTv.isSelected = true
            binding.deleteIv.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden on every click, including back, before the click is handled.
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.backIv -> finish()
            R.id.saveTv -> {
                // Save stays clickable while deselected, so blank input is checked again here and
                // only gets a warning toast.
                if (binding.majorEt.text.isNullOrBlank()) {
                    toast("请输入专业名称")
                } else {
                    // The text is posted untrimmed, so " Math " arrives with its spaces.
                    // Subscribers get it before the screen finishes.
                    EventBus.getDefault().post(AddMajorEvent(binding.majorEt.text.toString()))
                    finish()
                }
            }
            R.id.deleteIv -> {
                // Clearing the text also fires onTextChanged, which deselects save and hides the
                // icon too.
                binding.majorEt.setText("")
                binding.deleteIv.visibility = View.GONE
            }
            else -> {

            }
        }
    }
}
