/*
 * Shows a centered confirmation dialog with two buttons that the user can only leave by pressing
 * one of them. The caller supplies a title, the body text and a listener. onCreate sizes the
 * window, fills in the text, and wires each button to call the matching listener method before
 * dismissing the dialog.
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

class BaseCancelSureDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private var onCancelSureInputListener: OnCancelSureListener,
) : BaseBindingDialog<DialogBaseCancleSureBinding>(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setLayout(ToolUtils.dip2px(context, 295f), ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setGravity(Gravity.CENTER)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.textContentDialog.text = content
        // A blank title, including one made only of spaces, hides the hint view rather than
        // leaving an empty line.
        if (title.isBlank()) {
            binding.textHint.visibility = View.GONE
        } else {
            binding.textHint.text= title
        }
        binding.sureTv.setOnClickListener {
            // The listener runs before dismiss(), so it is called while the dialog is still
            // showing.
            onCancelSureInputListener.clickSure()
            this@BaseCancelSureDialog.dismiss()
        }
        binding.cancleTv.setOnClickListener {
            onCancelSureInputListener.clickCancel()
            this@BaseCancelSureDialog.dismiss()
        }
    }

    /**
     * Both methods default to doing nothing, so a caller can override only the button it cares
     * about.
     */
    interface OnCancelSureListener {
        fun clickSure() {}
        fun clickCancel() {}
    }
}
