/*
 * Shows a centered, wrap-content dialog with close and save views that both forward to a single
 * caller-supplied click listener.
 */
package com.bellevex.teacherjobs.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingDialog
import com.bellevex.teacherjobs.databinding.DialogInterviewMinBinding

class InterviewMinDialog(
    context: Context, private val onClickListener: View.OnClickListener?
) :
    BaseBindingDialog<DialogInterviewMinBinding>(context) {

    private val contexts: Context = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawableResource(R.color.transparent)
        window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window!!.setGravity(Gravity.CENTER)
        // The back key or a touch outside cancels the dialog without calling the listener.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Nothing here dismisses the dialog on click, so the listener has to, and it checks the
        // view id to tell close from save; a null listener leaves both clicks without effect.
        binding.closeIv.setOnClickListener(onClickListener)
        binding.saveTv.setOnClickListener(onClickListener)
    }
}
