/*
 * Shows a bottom-anchored dialog with take-photo, album, cancel and an optional default entry.
 * showDefault decides both whether the default row is shown and the window height. All four views
 * share one listener, which must tell them apart by view and also close the dialog, since nothing
 * here dismisses it.
 */
package com.bellevex.teacherjobs.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingDialog
import com.bellevex.teacherjobs.databinding.DialogChoosePhotoBinding
import com.bellevex.teacherjobs.utils.ToolUtils

class ChoosePhotoDialog(
    context: Context,
    private val showDefault: Boolean,
    private val onClickListener: View.OnClickListener?
) : BaseBindingDialog<DialogChoosePhotoBinding>(context, R.style.BottomDialog) {

    private val contexts = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With showDefault true the row is visible and the height is dip2px(370). With false the
        // row is GONE and the height is dip2px(310), which leaves 60dp less room.
        if (showDefault) {
            binding.defaultTv.visibility = View.VISIBLE
            //显示默认项时dialog更高
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT.let { ToolUtils.dip2px(context, 370.0f) }
            )
        } else {
            binding.defaultTv.visibility = View.GONE
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT.let { ToolUtils.dip2px(context, 310.0f) }
            )
        }
        window!!.setGravity(Gravity.BOTTOM) //底部

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding.takePhotoTv.setOnClickListener(onClickListener)
        binding.albumTv.setOnClickListener(onClickListener)
        binding.cancelTv.setOnClickListener(onClickListener)
        // Attached in both cases, but while the row is GONE it cannot be clicked.
        binding.defaultTv.setOnClickListener(onClickListener)
    }
}
