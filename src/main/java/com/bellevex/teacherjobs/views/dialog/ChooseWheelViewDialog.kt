/*
 * Shows a generic bottom-sheet wheel picker whose title, item adapter, starting index and button
 * listener all come from the caller.
 */
package com.bellevex.teacherjobs.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingDialog
import com.bellevex.teacherjobs.databinding.DialogChooseWheelviewBinding

class ChooseWheelViewDialog(context: Context, private var title: String, private var currentItem: Int, private var adapter: ArrayWheelAdapter<String>, private var onClickListener: View.OnClickListener?) : BaseBindingDialog<DialogChooseWheelviewBinding>(context,R.style.BottomDialog) {

    private val contexts by lazy {
        context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width fills the screen and height wraps the content, with the sheet anchored to the
        // bottom.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window!!.setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        //设置wheelview
        binding.wheelView.adapter = adapter
        binding.wheelView.setCyclic(false)
        // The caller's starting index into its own adapter; the wheel is non-cyclic, so scrolling
        // stops at the first and last items.
        binding.wheelView.currentItem = currentItem
        binding.wheelView.setLineSpacingMultiplier(2F)
        // Cancel and confirm share one listener, which receives the clicked view to tell them
        // apart; the dialog itself dismisses on neither click.
        binding.cancelTv.setOnClickListener(onClickListener)
        binding.titleTv.text = title
        binding.sureTv.setOnClickListener(onClickListener)

    }

}
