/*
 * Shows a three-page onboarding pager, asks the user to accept the usage agreement, and leads to
 * login. initView builds an adapter that picks each page's three images by holder position, and
 * initData adds three placeholder items and opens the agreement dialog. initListener wires the
 * return button, the bottom image on the last page and page callbacks, and each of these calls
 * goToLogin(1, ...). initListener only registers the item click if initView has already created
 * guideAdapter.
 */
package com.bellevex.teacherjobs.activity.toc

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivityGuideBinding
import com.bellevex.teacherjobs.databinding.ItemGuideBinding
import com.bellevex.teacherjobs.views.dialog.ChooseAgreementDialog
import com.bellevex.teacherjobs.views.dialog.ChooseCloseAppDialog

class GuideActivity : BaseBindingActivity<ActivityGuideBinding>() {

    /**
     * Only the item count matters, because convert chooses images by position and ignores the
     * string.
     */
    var guideList: MutableList<String> = mutableListOf()
    private var guideAdapter: BaseBindingQuickAdapter<String, ItemGuideBinding>? = null

    private var chooseAgreementDialog: ChooseAgreementDialog? = null
    private var closeAppDialog: ChooseCloseAppDialog? = null

    /**
     * Set once the scroll gesture has opened login, so later scroll callbacks do not open it
     * again.
     */
    private var isOpen : Boolean = false
    /**
     * True only while the pager reports a drag in progress.
     */
    private var isPress : Boolean = false


    override fun initListener() {
        binding.returnIv.setOnClickListener(this)
        guideAdapter?.let {
            it.addChildClickViewIds(R.id.bottomIv)
            it.setOnItemChildClickListener{ adapter, view, position ->
                if (view?.id == R.id.bottomIv){
                    // Only the third page (position 2) leads to login from its bottom image.
                    if (position == 2){
                        //跳到登录页面
                        App.getInstance().goToLogin(1,this)
                    }
                }
            }
        }
        binding.guideViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The return button is shown on the first two pages and hidden on the last.
                when(position){
                    0 -> binding.returnIv.visibility = View.VISIBLE
                    1 -> binding.returnIv.visibility = View.VISIBLE
                    else -> binding.returnIv.visibility = View.GONE
                }

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                //判断当前选中的是否是最后一页，提醒使用
                if (position == 2 && isPress && positionOffsetPixels == 0 && !isOpen){
                    isOpen = true
                    //跳到登录页面
                    App.getInstance().goToLogin(1,this@GuideActivity)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                //拖动状态
                isPress = state == ViewPager2.SCROLL_STATE_DRAGGING
            }


        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.returnIv -> {
                //跳转到登录页面
                App.getInstance().goToLogin(1,this)
            }
        }
    }

    override fun initView() {
        guideAdapter = object : BaseBindingQuickAdapter<String, ItemGuideBinding>(){
            override fun convert(holder: BaseBindingHolder, item: String) {
                with(holder.viewBinding){
                    // Any position other than 0 or 1 gets the third image set.
                    when(holder.layoutPosition){
                        0 -> {
                            bottomIv.setImageResource(R.drawable.icon_guide_one_bottom)
                            centerIv.setImageResource(R.drawable.icon_guide_one_center)
                            topIv.setImageResource(R.drawable.icon_guide_one_top)
                        }
                        1 -> {
                            bottomIv.setImageResource(R.drawable.icon_guide_two_bottom)
                            centerIv.setImageResource(R.drawable.icon_guide_two_center)
                            topIv.setImageResource(R.drawable.icon_guide_two_top)
                        }
                        else -> {
                            bottomIv.setImageResource(R.drawable.icon_guide_three_bottom)
                            centerIv.setImageResource(R.drawable.icon_guide_three_center)
                            topIv.setImageResource(R.drawable.icon_guide_three_top)
                        }
                    }
                }
            }
        }
        guideAdapter?.data = guideList
        binding.guideViewPager.adapter = guideAdapter
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Dark status-bar text is used, and the content is not padded for system windows.
        mImmersionBar?.reset()?.statusBarDarkFont(true)?.fitsSystemWindows(false)?.init()
    }

    /**
     * Three items give three pages, and the agreement dialog opens every time this runs.
     */
    override fun initData() {
        //初始化 数据
        //默认展示三张图
        guideList.add("1")
        guideList.add("2")
        guideList.add("3")
        //展示用户使用协议弹框
        showAgreementDialog()
    }

    /**
     * 展示是否同意使用协议
     */
    private fun showAgreementDialog(){
        // This prevents a second agreement dialog from stacking on one that is still showing.
        if(chooseAgreementDialog != null && chooseAgreementDialog?.isShowing == true){
            return
        }
        chooseAgreementDialog = ChooseAgreementDialog(this,object : View.OnClickListener{
            override fun onClick(v: View) {
                when(v.id){
                    R.id.unAgreeTv -> {
                        //关闭app
                        showCloseAppDialog()
                    }
                    R.id.agreeTv -> {
                        // The acceptance is saved as isAgree in the "slswApp" preferences before
                        // initJiGuang runs and the dialog closes.
                        SPUtils.setBooleanPreferences(this@GuideActivity, "slswApp", "isAgree", true)
                        App.getInstance().initJiGuang()
                        chooseAgreementDialog!!.dismiss()
                    }
                }
            }

        })
        chooseAgreementDialog?.show()
    }

    private fun showCloseAppDialog(){
        if(closeAppDialog != null && closeAppDialog?.isShowing == true){
            return
        }
        closeAppDialog = ChooseCloseAppDialog(this,object : View.OnClickListener{
            override fun onClick(v: View) {
                when(v.id){
                    // Closing dismisses both dialogs and finishes the activity. sureTv only closes
                    // this dialog, which leaves the agreement dialog open.
                    R.id.closeTv -> {
                        closeAppDialog?.dismiss()
                        chooseAgreementDialog?.dismiss()
                        finish()
                    }
                    R.id.sureTv -> {
                        closeAppDialog!!.dismiss()
                    }
                }
            }
        })
        closeAppDialog?.show()
    }
}
