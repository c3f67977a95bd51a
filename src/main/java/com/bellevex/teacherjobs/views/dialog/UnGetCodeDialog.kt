/*
 * Shows a fixed-size, non-cancelable centered dialog whose sure and close views both only dismiss
 * it and tell the caller nothing.
 */
package com.bellevex.teacherjobs.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.bellevex.teacherjobs.base.BaseBindingDialog
import com.bellevex.teacherjobs.databinding.DialogUnGetCodeBinding
import com.bellevex.teacherjobs.utils.ToolUtils

class UnGetCodeDialog(context: Context) : BaseBindingDialog<DialogUnGetCodeBinding>(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width and height are both fixed through ToolUtils.dip2px (295F by 270F) rather than
        // wrapping the layout's content.
        window!!.setLayout(ToolUtils.dip2px(context, 295F), ToolUtils.dip2px(context, 270F))
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setGravity(Gravity.CENTER)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.sureTv.setOnClickListener { this.dismiss() }
        binding.closeIv.setOnClickListener { this.dismiss() }

    }
}
