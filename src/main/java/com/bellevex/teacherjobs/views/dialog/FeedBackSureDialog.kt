/*
 * Shows a centered, fixed-width confirmation dialog that can only be closed through its sure
 * button; the click first notifies the caller's listener and then dismisses the dialog.
 */
package com.bellevex.teacherjobs.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.bellevex.teacherjobs.base.BaseBindingDialog
import com.bellevex.teacherjobs.databinding.DialogFeedbackSureBinding
import com.bellevex.teacherjobs.utils.ToolUtils

class FeedBackSureDialog(context: Context, private var onCancelSureInputListener: OnCancelSureListener) :
    BaseBindingDialog<DialogFeedbackSureBinding>(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setLayout(ToolUtils.dip2px(context, 290F), ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setGravity(Gravity.CENTER)
        // With both cancel paths turned off, the back key and outside touches leave the dialog
        // open, so sureTv is the only way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.sureTv.setOnClickListener {
            onCancelSureInputListener.clickSure()
            this.dismiss()
        }
    }


    /**
     * clickSure has an empty default body, so an implementation may override nothing and the
     * button then only dismisses.
     */
    interface OnCancelSureListener {
        fun clickSure() {

        }
    }
}
