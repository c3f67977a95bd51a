/*
 * Shows a bottom sheet listing school types in a three-column grid, highlighting the one whose
 * dictValue matches the name passed in. Marking the selection writes isCheck on the caller's own
 * list items, and the adapter is given that same list, so rendering reads those flags. Tapping an
 * item posts it on the default EventBus as a SchoolTypeEvent and closes the dialog; the cancel
 * button closes it without posting anything.
 */
package com.bellevex.teacherjobs.views.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingDialog
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.DialogChooseSchoolTypeBinding
import com.bellevex.teacherjobs.databinding.ItemPostBinding
import com.bellevex.teacherjobs.entity.RespBaseStateBean
import com.bellevex.teacherjobs.event.SchoolTypeEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.views.decoration.GridItemDecoration
import org.greenrobot.eventbus.EventBus

class ChooseSchoolTypeDialog  constructor(
    context: Context,
    private val typeList:MutableList<RespBaseStateBean.Data>,
    private val schoolTypeName: String ) : BaseBindingDialog<DialogChooseSchoolTypeBinding>(context, R.style.BottomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full width, a fixed 265dp high, anchored to the bottom.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ToolUtils.dip2px(context, 265f))
        window!!.setGravity(Gravity.BOTTOM)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // 初始化 已选的
        if(schoolTypeName.isNotBlank()){
            // Only a non-blank name resets the flags, checking each item whose dictValue equals it
            // and clearing the rest; a blank name keeps whatever isCheck values the items already
            // carry.
            typeList.forEach {
                it.isCheck = it.dictValue == schoolTypeName
            }
        }
        binding.typeRv.layoutManager = GridLayoutManager(context,3)
        // Adds 10dp spacing between the grid cells.
        binding.typeRv.addItemDecoration(GridItemDecoration(ToolUtils.dip2px(context,10f)))
        val postAdapter = object :BaseBindingQuickAdapter<RespBaseStateBean.Data,ItemPostBinding>(){
            override fun convert(
                holder: BaseBindingHolder,
                item: RespBaseStateBean.Data
            ) {
                // This local binding is the item's layout and shadows the dialog's binding inside
                // convert.
                val binding = holder.viewBinding as ItemPostBinding
                binding.titleTv.text = item.dictValue ?: ""
                // Both branches set typeface, background and color, so a reused item view never
                // keeps the previous item's highlighted or plain style.
                if (item.isCheck){
                    binding.titleTv.typeface = Typeface.DEFAULT_BOLD
                    binding.titleTv.setBackgroundResource(R.drawable.shape_ellipse_stroke_4c6ef4_bg_f1f4fe_4dp)
                    binding.titleTv.setTextColor(ContextCompat.getColor(context, R.color.color_4c6ef4))
                }else {
                    binding.titleTv.typeface = Typeface.DEFAULT
                    binding.titleTv.setBackgroundResource(R.drawable.shape_ellipse_solid_f8f8f8_4dp)
                    binding.titleTv.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                }
            }
        }
        binding.typeRv.adapter = postAdapter
        postAdapter.data = typeList
        postAdapter.notifyDataSetChanged()
        postAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The result leaves the dialog only through this event, so the screen that opened
                // it has to be subscribed to SchoolTypeEvent to receive the choice.
                EventBus.getDefault().post(SchoolTypeEvent(typeList[position]))
                dismiss()
            }
        })

        binding.cancelTv.setOnClickListener {
            dismiss()
        }
    }

}
