/*
 * Shows a fixed-size, centered dialog with a single button that cannot be closed by back press or
 * an outside touch. Pressing the button calls the listener's clickSure and then dismisses the
 * dialog.
 */
package com.bellevex.teacherjobs.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.bellevex.teacherjobs.base.BaseBindingDialog
import com.bellevex.teacherjobs.databinding.DialogBaseSureBinding
import com.bellevex.teacherjobs.utils.ToolUtils

class BaseSureDialog(
    context: Context,
    private val content: String,
    private var onCancelSureInputListener: OnCancelSureListener,
) : BaseBindingDialog<DialogBaseSureBinding>(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width and height are both fixed in dp (280 by 128), so the window does not grow to fit
        // long content text.
        window!!.setLayout(ToolUtils.dip2px(context, 280f), ToolUtils.dip2px(context,128f))
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setGravity(Gravity.CENTER)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.textContentDialog.text = content
        binding.sureTv.setOnClickListener {
            onCancelSureInputListener.clickSure()
            this@BaseSureDialog.dismiss()
        }
    }

    /**
     * clickSure has an empty default body, so an implementation need not override anything.
     */
    interface OnCancelSureListener {
        fun clickSure() {}
    }
}
