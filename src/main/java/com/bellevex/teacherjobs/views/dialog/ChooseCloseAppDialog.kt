/*
 * Shows a fixed 260 by 140 dp centered dialog that back press and outside touches cannot close.
 * The close and sure buttons both go to the caller's listener, which has to branch on the clicked
 * view and also dismiss the dialog, since nothing here does.
 */
package com.bellevex.teacherjobs.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.bellevex.teacherjobs.base.BaseBindingDialog
import com.bellevex.teacherjobs.databinding.DialogCloseAppBinding
import com.bellevex.teacherjobs.utils.ToolUtils

class ChooseCloseAppDialog(context: Context, private val onClickListener: View.OnClickListener?) :
    BaseBindingDialog<DialogCloseAppBinding>(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setLayout(ToolUtils.dip2px(context, 260f), ToolUtils.dip2px(context, 140f))
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setGravity(Gravity.CENTER)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.closeTv.setOnClickListener(onClickListener)
        binding.sureTv.setOnClickListener(onClickListener)
    }

}
