/*
 * Shows a full-width bottom sheet, 265 dp tall, for picking a girl or boy default photo or
 * cancelling. All three views report to one caller listener, which must tell them apart by view.
 * Back press or an outside touch closes the sheet, but clicks handled by the listener do not
 * dismiss it here.
 */
package com.bellevex.teacherjobs.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingDialog
import com.bellevex.teacherjobs.databinding.DialogChooseDefaultPhotoBinding
import com.bellevex.teacherjobs.utils.ToolUtils

class ChooseDefaultPhotoDialog(context: Context, private val onClickListener: View.OnClickListener?) :
    BaseBindingDialog<DialogChooseDefaultPhotoBinding>(context, R.style.BottomDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            ToolUtils.dip2px(context, 265f)
        )
        window!!.setGravity(Gravity.BOTTOM)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        binding.cancelTv.setOnClickListener(onClickListener)
        binding.girlIv.setOnClickListener(onClickListener)
        binding.boyIv.setOnClickListener(onClickListener)
    }

}
