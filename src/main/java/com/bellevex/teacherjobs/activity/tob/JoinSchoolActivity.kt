/*
 * Confirms that the user has joined a school. backIv only closes the screen. goTv opens the tob
 * MainActivity with type 0 and isPermission 0 and starts it with the NEW_TASK and CLEAR_TOP flags.
 */
package com.bellevex.teacherjobs.activity.tob

import android.content.Intent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityJoinSchoolBinding
import com.bellevex.teacherjobs.utils.ToolUtils

/**
 * B端人员加入了学校
 */
@Route(path = "/app/main/tob/JoinSchoolActivity")
class JoinSchoolActivity : BaseBindingActivity<ActivityJoinSchoolBinding>() {


    override fun initView() {

    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.goTv.setOnClickListener(this)
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
        ToolUtils.HideKeyboard(v)
        when(v?.id) {
            R.id.backIv -> {
                finish()
            }
            // CLEAR_TOP removes any activities above an existing MainActivity, so the user does
            // not land on a second copy of the home screen.
            R.id.goTv -> {
                //跳转至首页
                ARouter.getInstance()
                    .build("/app/main/tob/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withInt("type", 0)
                    .withInt("isPermission", 0)
                    .navigation()
            }
        }
    }

}
