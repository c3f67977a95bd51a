/*
 * Shows a settings screen whose header colours follow the isToc flag, and sends each row tap to
 * another routed screen, to the system notification settings, or to logout. initView injects isToc
 * through ARouter, and initData then reads it to style the header, so the styling depends on
 * initView running first. onClick picks an action from the tapped view's id, and it passes the
 * current isToc value on to the account-safety and permission screens. On every onResume the
 * notification switch is set from the real system state, so it shows any change the user made
 * after gotoSet opened the settings.
 */
package com.bellevex.teacherjobs.activity.toc

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivitySettingBinding
import com.bellevex.teacherjobs.utils.ToolUtils

@Route(path = "/app/main/toc/SettingActivity")
class SettingActivity : BaseBindingActivity<ActivitySettingBinding>(), View.OnClickListener {


    /**
     * Set from the "isToc" extra by the inject call in initView, and stays false when the extra is
     * missing.
     */
    @Autowired
    @JvmField
    var isToc = false


    override fun initImmersionBar() {
        super.initImmersionBar()
        // The safe call skips init whenever reset returns null.
        mImmersionBar.reset()?.init()
    }


    override fun initView() {
        // This must run before initData reads isToc, otherwise the header always gets the styling
        // for false.
        ARouter.getInstance().inject(this)
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.tvLoginOut.setOnClickListener(this)
        binding.llSafe.setOnClickListener(this)
        binding.llJurisdiction.setOnClickListener(this)
        binding.llAlert.setOnClickListener(this)
        // Tapping the switch only opens the system settings. onResume later overwrites its checked
        // state with the actual notification state.
        binding.switchAlert.setOnClickListener(this)
        binding.llAbout.setOnClickListener(this)
        binding.llUser.setOnClickListener(this)
        binding.llPrivate.setOnClickListener(this)
    }

    override fun initData() {
        // When isToc is true the header gets a white background, the default back icon and dark
        // title text. When it is false, the header gets a coloured background with a white icon
        // and white title text.
        if (isToc) {
            binding.chooseCl.setBackgroundResource(R.color.white)
            binding.backIv.setImageResource(R.drawable.icon_default_back)
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        } else {
            binding.chooseCl.setBackgroundResource(R.color.color_4c6ef4)
            binding.backIv.setImageResource(R.drawable.icon_back_white)
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
        // Shows the string from ToolUtils.packageName with a "V" in front of it.
        binding.tvIntention.text = "V${ToolUtils.packageName(this)}"
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden on every tap before dispatching. A null view matches no branch,
        // so nothing else happens.
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.backIv -> {
                // 返回
                finish()
            }
            R.id.llSafe -> {
                // 账号安全
                ARouter.getInstance().build("/app/main/toc/SafeActivity").withBoolean("isToc", isToc).navigation()
            }

            R.id.llUser -> {
                // 用户协议
                ARouter.getInstance().build("/app/main/toc/WebsActivity")
                    .withString("webUrl", "file:///android_asset/UserAgreement.html")
                    .withString("title", "用户协议").navigation()
            }

            R.id.llPrivate -> {
                // 隐私政策
                ARouter.getInstance().build("/app/main/toc/WebsActivity")
                    .withString("webUrl", "https://privacy.example/ys.html")
                    .withString("title", "隐私政策").navigation()
            }


            R.id.llJurisdiction -> {
                // 权限管理
                ARouter.getInstance().build("/app/main/toc/AuthorManagerActivity").withBoolean("isToc", isToc)
                    .navigation()
            }
            R.id.llAlert -> {
                gotoSet()
            }
            R.id.switchAlert -> {
                gotoSet()
            }
            R.id.llAbout -> {
                // 关于我们
                ARouter.getInstance().build("/app/main/toc/AboutActivity").navigation()
            }
            R.id.tvLoginOut -> {
                // 退出
                App.instance.loginOut()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // This reads the state again on each resume, so the switch follows changes made outside
        // the app.
        binding.switchAlert.isChecked = isNotificationEnabled()
    }

    // 跳转系统通知设置
    private fun gotoSet() {
        val intent = Intent()
        // On API 26 and above, the package name goes in the platform's app-package extra.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", App.instance.packageName)
        } else if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 to 25 the action is the same, but the package name and uid are passed
            // under plain keys.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", App.instance.packageName)
            intent.putExtra("app_uid", App.instance.applicationInfo.uid)
        } else {
            // Below API 21 this opens the app's details page instead, addressed by a package: URI.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", App.instance.packageName, null)
        }
        // Assigning the flags replaces any flags set earlier, and the settings screen starts in a
        // new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    // 判断推送开启权限
    private fun isNotificationEnabled(): Boolean {
        return try {
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // When the check throws, the exception is logged and the result counts as disabled, so
            // the switch shows off.
            false
        }
    }

}
