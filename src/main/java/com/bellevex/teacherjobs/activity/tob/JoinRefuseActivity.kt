/*
 * Shows the screen for a rejected application. The injected type picks the wording: 0 is for a
 * school that applied to be listed, and any other value is for a user who asked to join a school.
 * Both variants use the same refuse icon. goTv opens PerfectInfoActivity so the user can apply
 * again, and this screen stays open. tvToc calls getUserJobType, which routes to the next screen
 * from the server reply and finishes this activity.
 */
package com.bellevex.teacherjobs.activity.tob

import android.annotation.SuppressLint
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityJoinRefuseBinding
import com.bellevex.teacherjobs.entity.RespUserJobTypeBean
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 入驻被拒
 */
@Route(path = "/app/main/tob/JoinRefuseActivity")
class JoinRefuseActivity : BaseBindingActivity<ActivityJoinRefuseBinding>() {

    /**
     * Filled by ARouter injection from the "type" route extra; if it is not injected, it keeps the
     * default of 0.
     */
    @Autowired
    @JvmField
    var type = 0

    override fun initView() {
        // Must run before initData reads type.
        ARouter.getInstance().inject(this)
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.goTv.setOnClickListener(this)
        binding.tvToc.setOnClickListener(this)
    }

    /**
     * Only the title and body text differ between the two branches; the image is the same.
     */
    override fun initData() {
        if (type == 0) {
            binding.tvTitle.text = "未通过入驻申请"
            binding.tvContent.text = "学校入驻申请未通过\n可重新提交申请"
            binding.ivInfo.setImageResource(R.drawable.icon_refuse_false)
        } else {
            binding.tvTitle.text = "申请加入被拒绝"
            binding.tvContent.text = "加入学校申请未通过\n可重新提交申请"
            binding.ivInfo.setImageResource(R.drawable.icon_refuse_false)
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
            R.id.goTv -> {
                // This screen is not finished here, so pressing back from PerfectInfoActivity
                // returns to it.
                ARouter.getInstance().build("/app/main/tob/PerfectInfoActivity").navigation()
            }
        }
    }

    /**
     * Same routing as in JobDownActivity. With code 0 and any ok flag equal to 1, it goes to
     * JobSeekingIntentionActivity. Otherwise status 2 or 3 goes to the toc MainActivity, and every
     * other status goes to CreateResumeActivity. Example: okJobType 1 goes to
     * JobSeekingIntentionActivity whatever the status is.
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

                // A failed request is treated like a non-zero code, and the user goes to
                // JobSeekingIntentionActivity.
                override fun onFail(e: ApiException) {
                    ARouter.getInstance()
                        .build("/app/main/JobSeekingIntentionActivity")
                        .navigation()
                    finish()
                }
            })
    }

}
