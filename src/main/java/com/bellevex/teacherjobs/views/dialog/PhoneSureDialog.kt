/*
 * Shows a fixed-size, non-cancelable notice whose title, content and button text are set in code
 * rather than taken from arguments.
 */
package com.bellevex.teacherjobs.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.bellevex.teacherjobs.base.BaseBindingDialog
import com.bellevex.teacherjobs.databinding.DialogPhoneSureBinding
import com.bellevex.teacherjobs.utils.ToolUtils

/**
 * 监督电话弹框
 */
class PhoneSureDialog(context: Context) : BaseBindingDialog<DialogPhoneSureBinding>(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width and height are both fixed through ToolUtils.dip2px (280F by 170F), so longer text
        // is not given more room.
        window!!.setLayout(ToolUtils.dip2px(context, 280F), ToolUtils.dip2px(context, 170F))
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setGravity(Gravity.CENTER)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.textTitleDialog.text = "示例单位监督电话"
        binding.textContentDialog.text = "(000)12345678"

        binding.sureTv.text = "确认"
        // Dismissing is the only action; no callback tells the caller that the dialog closed.
        binding.sureTv.setOnClickListener { this.dismiss() }
    }
}
