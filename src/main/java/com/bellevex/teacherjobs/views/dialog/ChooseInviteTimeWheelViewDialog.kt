/*
 * Shows a bottom picker dialog with a fixed height of 310dp and a non-cyclic string wheel, and
 * shows or hides a status label based on a parallel list of ints. timeList1 is read at the same
 * positions as the adapter, so both must cover the same indices. A zero entry hides textStatus and
 * any other value shows it. This visibility is set once for the preselected item at the end of
 * onCreate and again on each wheel selection.
 */
package com.bellevex.teacherjobs.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingDialog
import com.bellevex.teacherjobs.databinding.DialogChooseWheelviewInviteBinding
import com.bellevex.teacherjobs.utils.ToolUtils

class ChooseInviteTimeWheelViewDialog(
    context: Context,
    private val title: String,
    private val currentItem: Int,
    private val timeList1: List<Int>,
    private val adapter: ArrayWheelAdapter<String>,
    private val onClickListener: View.OnClickListener?
) : BaseBindingDialog<DialogChooseWheelviewInviteBinding>(context, R.style.BottomDialog) {

    private val contexts = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //固定dialog的高度为310dp
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT.let { ToolUtils.dip2px(contexts, 310.0f) }
        )
        window!!.setGravity(Gravity.BOTTOM) //底部


        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding.wheelView.adapter = adapter
        // 是否允许循环滚动
        binding.wheelView.setCyclic(false)
        binding.wheelView.setTextColorCenter(ContextCompat.getColor(context, R.color.color_333333))
        binding.wheelView.currentItem = currentItem
        //设置中间项的行间距倍数
        binding.wheelView.setLineSpacingMultiplier(2.0f)

        // Each time the wheel settles on an item, its index is used to refresh the status label.
        binding.wheelView.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {

                binding.textStatus.visibility = dataVis(index)


            }
        })

        binding.cancelTv.setOnClickListener(onClickListener)
        binding.titleTv.text = title
        binding.sureTv.setOnClickListener(onClickListener)
        // Applied once when the dialog opens so the label matches the preselected item before any
        // scrolling happens.
        binding.textStatus.visibility = dataVis(currentItem)
    }

    // 时间值为0时隐藏状态文字
    private fun dataVis(index: Int) = if (timeList1[index] == 0) {
        View.GONE
    } else {
        View.VISIBLE
    }

}
