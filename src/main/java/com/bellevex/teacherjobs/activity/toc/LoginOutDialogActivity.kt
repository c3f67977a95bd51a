/*
 * Full-screen notice shown when the session ends, worded by the "code" extra: 401 means the
 * account has expired. Any other value, including a missing extra (which defaults to 0), says the
 * account logged in on another device. The confirm button calls App.loginOut.
 */
package com.bellevex.teacherjobs.activity.toc

import android.view.View
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityLoginOutBinding

/**
 *  功能:重要提醒
 */
class LoginOutDialogActivity : BaseBindingActivity<ActivityLoginOutBinding>() {

    override fun initView() {

    }

    override fun initImmersionBar() {
        super.initImmersionBar()

        // Light status-bar text is drawn over the color_20000000 bar color.
        mImmersionBar?.statusBarDarkFont(false)?.statusBarColor(R.color.color_20000000)?.init()
    }

    override fun initListener() {
        binding.btnSure.setOnClickListener(this)
    }

    override fun initData()
    {
        val code = intent.getIntExtra("code",0)

        if(code == 401){
            binding.btnTitle.setText("当前帐号已过期\n请重新登录")
        }else{
            binding.btnTitle.setText("当前帐号已在其他设备登录\n请重新登录")
        }


    }

    /**
     * Left empty so the back key cannot dismiss the notice, which leaves the confirm button as the
     * only exit.
     */
    override fun onBackPressed() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_sure -> {

               App.getInstance().loginOut()

            }
        }
    }

}
