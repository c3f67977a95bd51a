/*
 * Runs the About screen, which shows the app's version label and an update status taken from
 * Bugly's upgrade info. It also handles taps on the back, update, rate, picture and service rows.
 * The image viewer helper is built in initView, and the picture handler depends on it, so initView
 * has to run before any tap arrives.
 */
package com.bellevex.teacherjobs.activity.toc

import android.content.Intent
import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.github.ielse.imagewatcher.ImageWatcherHelper
import com.bellevex.teacherjobs.Glide.GlideSimpleLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivitySettingAboutBinding
import com.bellevex.teacherjobs.utils.ToolUtils
import com.tencent.bugly.beta.Beta

class AboutActivity : BaseBindingActivity<ActivitySettingAboutBinding>(), View.OnClickListener {
    /**
     * Built in initView with a Glide-backed loader, and dereferenced with !! in onClick, so it
     * must be set before the picture row is tapped.
     */
    private var iwHelper: ImageWatcherHelper? = null

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.reset()?.init()
    }

    override fun initView() {
        // Fills any ARouter-annotated fields of this activity from the route that launched it.
        ARouter.getInstance().inject(this)
        iwHelper = ImageWatcherHelper.with(this, GlideSimpleLoader())
    }

    override fun initListener() {
        binding.backIv.setOnClickListener (this)
        binding.llUpdate.setOnClickListener (this)
        binding.llComment.setOnClickListener (this)
        binding.llPicture.setOnClickListener (this)
        binding.llService.setOnClickListener (this)
    }

    override fun initData() {
        // The label is "V" followed by whatever ToolUtils.packageName returns.
        binding.tvIntention.text = "V" + ToolUtils.packageName(this)
        // The update prompt appears only when Bugly reports a strictly newer versionCode; for
        // example, 12 against installed 11 shows it, while 11 against 11 or missing info shows the
        // up-to-date text.
        if (Beta.getUpgradeInfo() != null && Beta.getUpgradeInfo().versionCode > ToolUtils.getAppVersion(
                this
            )
        ) {
            binding.tvVersion.text = "立即更新"
            binding.tvVersion.setTextColor(ContextCompat.getColor(this, R.color.color_4c6ef4))
        } else {
            binding.tvVersion.text = "已是最新版本"
            binding.tvVersion.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
        }
    }

    override fun onClick(v: View?) {
        // Hides the soft keyboard before handling any tap.
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.backIv -> finish()
            // A failing upgrade check is only printed, so the screen stays open.
            R.id.llUpdate -> try {
                Beta.checkUpgrade()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            R.id.llComment -> {
                val intent = Intent(Intent.ACTION_VIEW)
                // The market URI asks an installed store for this app's page, and a null
                // resolveActivity result means none can handle it, so a toast replaces an
                // ActivityNotFoundException.
                intent.data = Uri.parse("market://details?id=" + this.packageName)
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    toast("您的系统中没有安装应用市场")
                }
            }
            R.id.llPicture -> {
                val imageList = SparseArray<ImageView>()
                imageList.put(0, binding.addIv)
                val list: MutableList<Uri> = mutableListOf()
                // 营业执照
                list.add(Uri.parse("http://public.cdn.example/android/slsw/icon_slsw_yyzz.png"))
                // Opens the viewer on the one-image list, starting at index 0.
                iwHelper!!.show(list, 0)
            }
            R.id.llService -> {

            }
        }
    }
}
