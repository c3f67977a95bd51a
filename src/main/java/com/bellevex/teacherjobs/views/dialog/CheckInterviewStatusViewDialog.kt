/*
 * Shows a bottom sheet listing delivery history entries in a RecyclerView, one row per
 * DeliveryHisListBean showing its descripe text and insertDate. onCreate builds an anonymous
 * binding adapter and saves it into the adapter field through apply. It then hands the adapter the
 * caller's list and refreshes it. The first row gets the checked dot icon and every later row the
 * unchecked one. Back press, an outside touch or the close icon dismisses the sheet.
 */
package com.bellevex.teacherjobs.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingDialog
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.DialogCheckInterviewStatusBinding
import com.bellevex.teacherjobs.databinding.ItemInterviewStatusBinding
import com.bellevex.teacherjobs.entity.DeliveryHisListBean
import com.bellevex.teacherjobs.utils.ToolUtils

class CheckInterviewStatusViewDialog(
    context: Context,
    private val listResume: MutableList<DeliveryHisListBean>?,
) : BaseBindingDialog<DialogCheckInterviewStatusBinding>(context, R.style.BottomDialog) {
    /**
     * Holds the constructor context, which is used for the dp conversion and the layout manager.
     */
    private val contexts: Context = context
    private var adapter: BaseBindingQuickAdapter<DeliveryHisListBean, ItemInterviewStatusBinding>? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ToolUtils.dip2px(contexts, 310f))
        window!!.setGravity(Gravity.BOTTOM)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        binding.rcvList.run {
            layoutManager = LinearLayoutManager(contexts)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            // Inside run, `adapter` resolves to the RecyclerView's own adapter property. The apply
            // block is what also stores the same instance in the dialog's field.
            adapter = object :
                    BaseBindingQuickAdapter<DeliveryHisListBean, ItemInterviewStatusBinding>() {
                    override fun convert(
                        holder: BaseBindingHolder,
                        item: DeliveryHisListBean
                    ) {
                        // Only row 0 gets the checked icon, so the list should arrive with the
                        // entry to highlight first. If bindingAdapterPosition is NO_POSITION (-1),
                        // the row also shows as unchecked.
                        val adapterPosition = holder.bindingAdapterPosition
                        val itemBinding = holder.viewBinding as ItemInterviewStatusBinding
                        itemBinding.imageStatus.setImageResource(
                            if (adapterPosition == 0) R.drawable.icon_pop_point_check else
                                R.drawable.icon_pop_point_uncheck
                        )
                        itemBinding.textStatusTitle.text = item.descripe

                        itemBinding.textStatusTime.text = item.insertDate
                    }
                }.apply { this@CheckInterviewStatusViewDialog.adapter = this }
        }
        adapter?.setNewInstance(listResume)
        adapter?.notifyDataSetChanged()
        binding.closeIv.setOnClickListener {
            dismiss()
        }
    }


}
