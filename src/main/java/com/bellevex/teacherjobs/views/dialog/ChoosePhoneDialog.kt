/*
 * Shows a bottom-anchored dialog with one action label that includes phone and a cancel label. The
 * window size is left unchanged. Only the action goes to the caller's listener, and cancel closes
 * the dialog by itself.
 */
package com.bellevex.teacherjobs.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingDialog
import com.bellevex.teacherjobs.databinding.DialogChoosePhoneBinding

class ChoosePhoneDialog(
    context: Context,
    private val phone: String,
    private val onClickListener: View.OnClickListener?
) : BaseBindingDialog<DialogChoosePhoneBinding>(context, R.style.BottomDialog) {

    private val contexts = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window!!.setGravity(Gravity.BOTTOM) //底部

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding.takePhotoTv.text = "使用虚拟号码拨打 $phone"
        binding.takePhotoTv.setOnClickListener(onClickListener)
        // Cancel does not reach the caller, so the listener only ever sees clicks on the dial
        // action.
        binding.cancelTv.setOnClickListener { dismiss() }
    }
}
