/*
 * Shows a centered, fixed-width dialog that lists post records as selectable cards and lets the
 * user pick exactly one. Each card's summary line turns the record's experience and education keys
 * into display text using the two dictionary lists. A row tap writes isCheck into the records of
 * postList, the list the caller passed in, and redraws. The use button then finds the checked
 * record and hands its id to the listener. The close button reports a cancel. Both buttons dismiss
 * the dialog.
 */
package com.bellevex.teacherjobs.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingDialog
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.DialogUsePostModeListBinding
import com.bellevex.teacherjobs.databinding.ItemPostModeBinding
import com.bellevex.teacherjobs.entity.DictBean
import com.bellevex.teacherjobs.entity.RespPostListBean
import com.bellevex.teacherjobs.utils.ToastUtil
import com.bellevex.teacherjobs.utils.ToolUtils

class UsePostModeListDialog(context: Context,
                            private var postList: MutableList<RespPostListBean.Data.Record>,
                            private var experienceList: List<DictBean>,
                            private var educationList: List<DictBean>,
                            private var onCancelSureInputListener: OnCancelSureListener
) : BaseBindingDialog<DialogUsePostModeListBinding>(context) {
    /**
     * Assigned in onCreate, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BaseBindingQuickAdapter<RespPostListBean.Data.Record, ItemPostModeBinding>

    /**
     * Both methods have empty default bodies, so an implementer overrides only the callback it
     * needs.
     */
    interface OnCancelSureListener {
        fun clickSure(postId: String) {}
        fun clickCancel() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Width is 320dp converted to pixels, and height follows the content. This runs after
        // super.onCreate so that the window and binding are set up.
        window!!.setLayout(
            ToolUtils.dip2px(context, 320f),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window!!.setBackgroundDrawableResource(R.color.transparent)
        window!!.setGravity(Gravity.CENTER)
        // With back-key and outside-touch cancelling both off, the dialog closes only through the
        // use or close buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.rvPost.layoutManager = LinearLayoutManager(binding.rvPost.context)
        binding.rvPost.isNestedScrollingEnabled = false
        binding.rvPost.setHasFixedSize(true)
        adapter = object :
            BaseBindingQuickAdapter<RespPostListBean.Data.Record, ItemPostModeBinding>() {
            override fun convert(
                holder: BaseBindingHolder,
                item: RespPostListBean.Data.Record
            ) {
                holder.viewBinding.tvName.text = item.name
                var experienceNames = ""
                var educationNames = ""
                // A linear scan where the last matching dictKey wins. With no match the name stays
                // empty and is later shown as the fallback text. A matching entry with a null
                // dictValue throws.
                experienceList.forEach { item2 ->
                    if (item.experience == item2.dictKey) {
                        experienceNames = item2.dictValue!!
                    }
                }
                educationList.forEach { item2 ->
                    if (item.education == item2.dictKey) {
                        educationNames = item2.dictValue!!
                    }
                }
                // Example: nameCity "A", an unmatched experience, education mapped to "B", payMin
                // "5", payMax "8", payNum "13" gives "A | 不限 | B | 5k~8k·13薪". A payMin of exactly
                // "0" replaces the whole pay part, whatever payMax is.
                holder.viewBinding.tvContent.text = item.nameCity + " | " + (if (experienceNames.isNullOrBlank()) "不限" else experienceNames) +
                        " | " + (if (educationNames.isNullOrBlank()) "不限" else educationNames) +
                        " | " + (if (item.payMin == "0") "面议" else (item.payMin + "k~" + item.payMax + "k·" + item.payNum + "薪")
                        )
                // The two stroke backgrounds are chosen only by isCheck, so selection changes show
                // up only after a notifyDataSetChanged.
                if (item.isCheck) {
                    holder.viewBinding.clTop.setBackgroundResource(R.drawable.shape_ellipse_stroke_536dec_8dp)
                } else {
                    holder.viewBinding.clTop.setBackgroundResource(R.drawable.shape_ellipse_stroke_e7e7e7_8dp)
                }
            }
        }
        binding.rvPost.adapter = adapter
        // The adapter is given postList itself, so the isCheck flags written by the click listener
        // are what convert reads.
        adapter.setNewInstance(postList)
        adapter.notifyDataSetChanged()

        adapter.setOnItemClickListener { _, _, position ->
            for (i in 0 until postList.size) {
                postList[i].isCheck = i == position
            }
            adapter.notifyDataSetChanged()
        }

        binding.tvUse.setOnClickListener {
            // If several records are already checked, the last one wins. Staying at -1 means
            // nothing is selected, so a toast is shown and the dialog stays open.
            var selectIndex = -1
            for (i in 0 until postList.size) {
                if (postList[i].isCheck) {
                    selectIndex = i
                }
            }
            if (selectIndex == -1) {
                ToastUtil.showShort(context, "请选择模板")
            } else {
                // The listener is called before dismiss, while the dialog is still showing.
                onCancelSureInputListener.clickSure(postList[selectIndex].id)
                dismiss()
            }
        }

        binding.ivClose.setOnClickListener {
            onCancelSureInputListener.clickCancel()
            dismiss()
        }
    }
}
