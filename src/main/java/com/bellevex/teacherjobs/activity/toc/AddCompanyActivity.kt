/*
 * Lets the user type a company name, optionally prefilled from the routed "companyName" extra. It
 * returns the name to the caller by posting AddCompanyEvent, then closes. A text watcher keeps the
 * save button and the clear icon in step with whether the field holds non-blank text.
 */
package com.bellevex.teacherjobs.activity.toc

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityAddCompanyBinding
import com.bellevex.teacherjobs.event.AddCompanyEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import org.greenrobot.eventbus.EventBus

/**
 * 填写公司名称
 */
class AddCompanyActivity : BaseBindingActivity<ActivityAddCompanyBinding>(), View.OnClickListener {

    @JvmField
    @Autowired(name = "companyName")
    var companyName: String = ""

    override fun initView() {
        // Fills companyName from the intent, so any code that reads companyName relies on this
        // having run first.
        ARouter.getInstance().inject(this)
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.saveTv.setOnClickListener(this)
        binding.deleteIv.setOnClickListener(this)
        binding.companyEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.companyEt.text.isNullOrBlank()) {
                    binding.saveTv.isSelected = false
                    binding.deleteIv.visibility = View.GONE
                } else {
                    binding.saveTv.isSelected = true
                    binding.deleteIv.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun initData() {
        // A blank name leaves the field empty, with save unselected and no clear icon.
        if (!companyName.isBlank()) {
            binding.companyEt.setText(companyName)
            binding.saveTv.isSelected = true
            binding.deleteIv.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.backIv -> {
                finish()
            }

            R.id.deleteIv -> {
                // setText("") also fires the text watcher, which deselects saveTv.
                binding.companyEt.setText("")
                binding.deleteIv.visibility = View.GONE
            }

            R.id.saveTv -> {
                // The save button stays clickable even when it is not selected, so this check is
                // what blocks an empty name. The posted text is sent untrimmed.
                if (binding.companyEt.text.isNullOrBlank()) {
                    toast("请输入公司名称")
                    return
                }
                EventBus.getDefault().post(AddCompanyEvent(binding.companyEt.text.toString()))
                finish()
            }
        }
    }
}
