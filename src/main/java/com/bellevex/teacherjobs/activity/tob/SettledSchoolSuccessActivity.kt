/*
 * Confirmation screen with two actions. Back closes it; the go button opens the main screen
 * through ARouter with type and isPermission both 0, in a new task, clearing the activities above
 * it.
 */
package com.bellevex.teacherjobs.activity.tob

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivitySettledSchoolSuccessBinding
import com.bellevex.teacherjobs.utils.ToolUtils

class SettledSchoolSuccessActivity : BaseBindingActivity<ActivitySettledSchoolSuccessBinding>() {
    override fun initView() {

    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.goTv.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.backIv -> {
                finish()
            }
            R.id.goTv -> {
                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MainActivity in the
                // task instead of stacking another copy on top of them.
                ARouter.getInstance().build("/app/main/tob/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP).withInt("type", 0).withInt("isPermission", 0).navigation()
            }
        }
    }

    override fun initData() {

    }
}
