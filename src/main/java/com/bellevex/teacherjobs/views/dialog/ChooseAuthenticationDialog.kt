/*
 * Shows a cancellable, centered dialog with two buttons, whose hint, message and button labels are
 * all set in code. It tells the user a certificate is already verified and offers to contact
 * support. Both buttons share one caller listener, which must tell them apart by view and dismiss
 * the dialog itself.
 */
package com.bellevex.teacherjobs.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.bellevex.teacherjobs.base.BaseBindingDialog
import com.bellevex.teacherjobs.databinding.DialogChooseAuthenticationBinding

class ChooseAuthenticationDialog(context: Context, private val onClickListener: View.OnClickListener?) :
    BaseBindingDialog<DialogChooseAuthenticationBinding>(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setGravity(Gravity.CENTER)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding.textHint.text = "证书已被认证"
        binding.textContentDialog.text = "证书不是被本人认证？可点击【联系客服】按钮进行申诉哦~"
        binding.cancleTv.text = "取消"
        binding.sureTv.text = "联系客服"
        binding.cancleTv.setOnClickListener(onClickListener)
        binding.sureTv.setOnClickListener(onClickListener)
    }

}
