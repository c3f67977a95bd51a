/*
 * Shows a non-cancelable centered dialog, 320F wide through ToolUtils.dip2px, whose use view and
 * close icon notify the caller's listener and then dismiss it.
 */
package com.bellevex.teacherjobs.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingDialog
import com.bellevex.teacherjobs.databinding.DialogShowCallPhoneHintBinding
import com.bellevex.teacherjobs.utils.ToolUtils

class ShowCallPhoneHintDialog(
    context: Context,
    private var onCancelSureInputListener: OnCancelSureListener
) :
    BaseBindingDialog<DialogShowCallPhoneHintBinding>(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setLayout(ToolUtils.dip2px(context, 320F), ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawableResource(R.color.transparent)
        window!!.setGravity(Gravity.CENTER)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Use goes to clickSure and close goes to clickCancel, each before dismiss, so the
        // listener runs while the dialog is still showing.
        binding.tvUse.setOnClickListener {
            onCancelSureInputListener.clickSure()
            this.dismiss()
        }
        binding.ivClose.setOnClickListener {
            onCancelSureInputListener.clickCancel()
            this.dismiss()
        }
    }


    /**
     * Empty default bodies let a caller override just clickSure or just clickCancel; this nested
     * type is separate from the same-named interfaces in the sibling dialogs.
     */
    interface OnCancelSureListener {
        fun clickSure() {

        }

        fun clickCancel() {

        }
    }
}
