/*
 * Shows a non-cancelable, 296F-wide centered dialog with a use view and a close icon, each
 * reporting to its own method of the caller's listener before dismissing.
 */
package com.bellevex.teacherjobs.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingDialog
import com.bellevex.teacherjobs.databinding.DialogShowCallPhoneBeforeBinding
import com.bellevex.teacherjobs.utils.ToolUtils

class ShowCallPhoneBeforeDialog(
    context: Context,
    private var onCancelSureInputListener: OnCancelSureListener
) :
    BaseBindingDialog<DialogShowCallPhoneBeforeBinding>(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setLayout(ToolUtils.dip2px(context, 296F), ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawableResource(R.color.transparent)
        window!!.setGravity(Gravity.CENTER)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // tvUse maps to clickSure and ivClose to clickCancel; with back and outside touches
        // disabled, these two clicks are the only user actions that close the dialog.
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
     * Because it is declared inside this class, it is a separate type from the same-named
     * interfaces of the other dialogs, so an object implementing one is not accepted by another
     * unless it implements both.
     */
    interface OnCancelSureListener {
        fun clickSure() {

        }

        fun clickCancel() {

        }
    }
}
