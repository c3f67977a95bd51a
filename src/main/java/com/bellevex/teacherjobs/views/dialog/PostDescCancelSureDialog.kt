/*
 * Shows a non-cancelable two-button dialog built from caller strings: the content and both button
 * labels are always set, the title is shown only when it is non-blank, and each button calls its
 * listener method before dismissing.
 */
package com.bellevex.teacherjobs.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.bellevex.teacherjobs.base.BaseBindingDialog
import com.bellevex.teacherjobs.databinding.DialogBaseCancleSureBinding
import com.bellevex.teacherjobs.utils.ToolUtils

class PostDescCancelSureDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val left: String,
    private val right: String,
    private var onCancelSureInputListener: OnCancelSureListener
) :
    BaseBindingDialog<DialogBaseCancleSureBinding>(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setLayout(ToolUtils.dip2px(context, 295F), ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setGravity(Gravity.CENTER)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.textContentDialog.text = content
        binding.cancleTv.text = left
        binding.sureTv.text = right
        // A blank title, for example "" or "  ", hides textHint with GONE so it takes no space;
        // otherwise the title replaces its text.
        if (title.isBlank()) {
            binding.textHint.visibility = View.GONE
        } else {
            binding.textHint.text = title
        }
        // The callback runs before dismiss, so the dialog is still showing while the listener
        // acts.
        binding.sureTv.setOnClickListener {
            onCancelSureInputListener.clickSure()
            this.dismiss()
        }
        binding.cancleTv.setOnClickListener {
            onCancelSureInputListener.clickCancel()
            this.dismiss()
        }
    }

    /**
     * Both methods default to empty bodies, so callers override only the button they care about.
     */
    interface OnCancelSureListener {
        fun clickSure() {

        }

        fun clickCancel() {

        }
    }
}
