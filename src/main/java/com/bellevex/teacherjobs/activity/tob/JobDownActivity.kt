/*
 * Shows the screen for a school that has been taken down, in one of two variants chosen by the
 * routed type extra. ARouter injects type in initView, and initData then reads it. With type 0 it
 * shows goTv, which calls delUserBInfo and then opens PerfectInfoActivity. With any other type it
 * shows the rvBottom contact row and calls getAdminUserMessage, which fills phoneStr so that
 * tapping the row can dial the adviser. tvToc calls getUserJobType, which routes the user to the
 * next screen based on the server reply and closes this one.
 */
package com.bellevex.teacherjobs.activity.tob

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityJoinDownBinding
import com.bellevex.teacherjobs.entity.AdminUserBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespUserJobTypeBean
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 招聘下架
 */
@Route(path = "/app/main/tob/JobDownActivity")
class JobDownActivity : BaseBindingActivity<ActivityJoinDownBinding>() {

    /**
     * Filled by ARouter injection from the route extra named "type". 0 means the user is trying to
     * join a taken-down school; any other value means the user's own school was taken down.
     */
    @Autowired
    @JvmField
    var type = 0

    /**
     * Stays empty until getAdminUserMessage succeeds. Until then, tapping rvBottom opens the
     * dialer with a bare "tel:" and no number.
     */
    var phoneStr = ""

    override fun initView() {
        // Must run before initData reads type; otherwise the default 0 variant is always shown.
        ARouter.getInstance().inject(this)
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.tvToc.setOnClickListener(this)
        binding.rvBottom.setOnClickListener(this)
        binding.goTv.setOnClickListener(this)
    }

    override fun initData() {
        // goTv and rvBottom are shown in turn, so each variant offers exactly one of the two
        // actions.
        if (type == 0) {
            binding.tvTitle.text = "学校已被下架"
            binding.tvContent.text = "暂时无法加入该学校"
            binding.rvBottom.visibility = View.GONE
            binding.goTv.visibility = View.VISIBLE
        } else {
            binding.tvTitle.text = "您的学校已被下架"
            binding.tvContent.text = "详情可联系专属招聘顾问"
            binding.rvBottom.visibility = View.VISIBLE
            binding.goTv.visibility = View.GONE
            // The adviser is fetched only in this branch, because rvBottom is visible only here.
            getAdminUserMessage()
        }
    }

    override fun onClick(v: View?) {
        ToolUtils.HideKeyboard(v)
        when(v?.id) {
            R.id.tvToc -> {
                getUserJobType()
            }
            R.id.backIv -> {
                finish()
            }
            R.id.rvBottom -> {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneStr")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            R.id.goTv -> {
                delUserBInfo()
            }
        }
    }

    /**
     * Decision table for the reply. With code 0 and any of okJobType, okUserCity or okWorkStatus
     * equal to 1, it goes to JobSeekingIntentionActivity. Otherwise status 2 or 3 goes to the toc
     * MainActivity, and status 1 or any other value goes to CreateResumeActivity. Example: all
     * three flags are 0 and status is 3, so it goes to MainActivity. A non-zero code or a failure
     * also goes to JobSeekingIntentionActivity. Every path finishes this activity.
     * bindUntilEvent(DESTROY) ends the request if the screen is destroyed first.
     */
    @SuppressLint("CheckResult")
    private fun getUserJobType() {
        RetrofitFactory
            .getFactory()
            .createService()
            .userJobType
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespUserJobTypeBean?>(this) {
                override fun onSuccess(bean: RespUserJobTypeBean?) {
                    // Once the code equals 0, Kotlin smart-casts bean to non-null, so the branches
                    // below use bean without a safe call.
                    if (bean?.code == 0) {
                        if (bean.data.okJobType == 1
                            || bean.data.okUserCity == 1
                            || bean.data.okWorkStatus == 1
                        ) {
                            ARouter.getInstance()
                                .build("/app/main/JobSeekingIntentionActivity")
                                .navigation()
                            finish()
                        } else {
                            if (bean.data.status == 1) {
                                ARouter.getInstance()
                                    .build("/app/main/toc/CreateResumeActivity")
                                    .navigation()
                                finish()
                            } else if (bean.data.status == 2 || bean.data.status == 3) {
                                //去C端主页
                                ARouter.getInstance()
                                    .build("/app/main/toc/MainActivity")
                                    .navigation()
                                finish()
                            } else {
                                ARouter.getInstance()
                                    .build("/app/main/toc/CreateResumeActivity")
                                    .navigation()
                                finish()
                            }
                        }

                    } else {
                        ARouter.getInstance()
                            .build("/app/main/JobSeekingIntentionActivity")
                            .navigation()
                        finish()
                    }
                }

                override fun onFail(e: ApiException) {
                    ARouter.getInstance()
                        .build("/app/main/JobSeekingIntentionActivity")
                        .navigation()
                    finish()
                }
            })
    }

    /**
     * On code 0 it opens PerfectInfoActivity but leaves this screen open in the back stack. On any
     * other code it shows the server message as a toast, if there is one.
     */
    @SuppressLint("CheckResult")
    private fun delUserBInfo() {
        RetrofitFactory
            .getFactory()
            .createService()
            .delUserBInfo()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo?>(this) {

                override fun onSuccess(bean: RespBaseInfo?) {
                    if (bean?.code == 0) {
                        ARouter.getInstance()
                            .build("/app/main/tob/PerfectInfoActivity")
                            .navigation()
                    } else {
                        // A null bean also counts as blank, so bean!! is reached only when bean is
                        // non-null.
                        if (!bean?.message.isNullOrBlank()) {
                            toast(bean!!.message)
                        }
                    }
                }

                override fun onFail(e: ApiException) {

                }
            })
    }

    /**
     * Fills the adviser card with a circle-cropped photo and the name, and stores the phone number
     * for the dial action. A null name or phone becomes an empty string.
     */
    @SuppressLint("CheckResult")
    private fun getAdminUserMessage() {
        RetrofitFactory
            .getFactory()
            .createService()
            .adminUserMessage
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<AdminUserBean?>(this) {

                override fun onSuccess(bean: AdminUserBean?) {
                    if (bean?.code == 0) {
                        if (bean.data != null) {
                            GlideImageLoader().displayCircleCrop(this@JobDownActivity,
                                bean.data!!.photo,
                                binding.ivUserLogo)
                            binding.tvName.text = bean.data!!.adminUserName ?: ""
                            // rvBottom's click handler reads this value when it builds the tel:
                            // URI.
                            phoneStr = bean.data!!.phone ?: ""
                        }
                    }
                }

                override fun onFail(e: ApiException) {

                }
            })
    }

}
