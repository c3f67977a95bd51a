/*
 * Shows a bottom-anchored picker dialog with one non-cyclic wheel that uses a caller-supplied
 * adapter of DictBean items, and preselects currentItem when it opens. All setup happens in
 * onCreate after the base class has run. The cancel and confirm labels share one listener, so that
 * listener has to tell them apart by the clicked view.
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
import com.bellevex.teacherjobs.entity.DictBean

class ChooseEducationDialog(
    context: Context,
    private val title: String,
    private val currentItem: Int,
    private val adapter: ArrayWheelAdapter<DictBean>,
    private val onClickListener: View.OnClickListener?
) : BaseBindingDialog<DialogChooseWheelviewBinding>(context, R.style.BottomDialog) {

    private val contexts = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //根据控件的高度来设置dialog的高度
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        window!!.setGravity(Gravity.BOTTOM) //底部


        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding.wheelView.adapter = adapter
        // 是否允许循环滚动
        binding.wheelView.setCyclic(false)
        // Set after the adapter so the index applies to its items, and it is expected to lie
        // within the adapter's range.
        binding.wheelView.currentItem = currentItem
        //设置中间项的行间距倍数
        binding.wheelView.setLineSpacingMultiplier(2.0f)
        // Neither button dismisses the dialog here, unlike the cancel in ChoosePhoneDialog, so
        // closing it is left to the listener.
        binding.cancelTv.setOnClickListener(onClickListener)
        binding.titleTv.text = title
        binding.sureTv.setOnClickListener(onClickListener)
    }
}
