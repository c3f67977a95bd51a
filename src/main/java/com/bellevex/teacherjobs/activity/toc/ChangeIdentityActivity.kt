/*
 * Lets the user switch between the job-seeker side and the employer side of the app, with `isTob`
 * saying which side opened the screen. Tapping the current side only closes the screen. Tapping
 * the other side asks the server for that side's profile and routes to the matching screen. A
 * failed or rejected employer lookup falls back to the job-seeker lookup. Both requests are bound
 * to the activity's DESTROY event, so no callback runs after the activity is destroyed.
 */
package com.bellevex.teacherjobs.activity.toc

import android.content.Intent
import android.view.View

import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.activity.tob.MainActivity as ToBMainActivity
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityChangeIndentityBinding
import com.bellevex.teacherjobs.entity.RespToBMainBean
import com.bellevex.teacherjobs.entity.RespUserJobTypeBean
import com.bellevex.teacherjobs.utils.AppManager
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.ApiService
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangeIdentityActivity :BaseBindingActivity<ActivityChangeIndentityBinding>(){

    /**
     * Filled from the "isTob" intent extra when `initView` calls `inject`. It stays false if the
     * extra is absent.
     */
    @JvmField
    @Autowired
    var isTob = false//是否在B端
    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.reset()?.init()
    }

    override fun initView() {
        // This must run before any click, because `onClick` reads `isTob` to choose a branch.
        ARouter.getInstance().inject(this)
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.tvToc.setOnClickListener(this)
        binding.tvTob.setOnClickListener(this)
    }

    /**
     * With `isTob` true, `tvToc` starts the job-seeker lookup and `tvTob` just finishes; with
     * `isTob` false the roles are swapped.
     */
    override fun onClick(v: View?) {
        ToolUtils.HideKeyboard(v)
        when(v?.id){
            R.id.backIv -> finish()
            R.id.tvToc -> {
                if(isTob) {
                    getUserJobType()
                } else {
                    finish()
                }
            }
            R.id.tvTob -> {
                if(isTob) {
                    finish()
                } else {
                    getUserMessage()
                }
            }
        }
    }

    private fun getUserMessage(){
        val calls: ApiService = RetrofitFactory.getFactory().createService()
        calls.userMessage
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespToBMainBean>(this){
                override fun onSuccess(t: RespToBMainBean?) {
                    if(t?.code == 0 && t.data != null){
                        // The company data is stored twice, as JSON under "b_company_info" in the
                        // "slswApp" preferences and on the App singleton, so both stores hold the
                        // same snapshot.
                        SPUtils.setStringPreferences(this@ChangeIdentityActivity,"slswApp","b_company_info", Gson().toJson(t.data).toString())
                        App.getInstance()

                            .companyInfo = t.data

                        // `userState` picks the route: 4 or 5 are handled below, 1 opens
                        // `PerfectInfoActivity`, 2 and 3 open `JoinRefuseActivity` with type 0 and
                        // 1, and any other value opens `PerfectInfoActivity`.
                        when(t.data.userState){
                            4,5 -> {
                                // A `publish` of 1 sends state 4 to `JobDownActivity` with type 0
                                // and state 5 with type 1, and this screen is left open.
                                if(t.data.userState == 4 && t.data.publish == 1){
                                    ARouter.getInstance().build("/app/main/tob/JobDownActivity")
                                        .withInt("type",0)
                                        .navigation()
                                }else if(t.data.userState == 5 && t.data.publish == 1){
                                    ARouter.getInstance().build("/app/main/tob/JobDownActivity")
                                        .withInt("type",1)
                                        .navigation()
                                }else{

                                    // This is true only when `companyUserInfoSuccess` is present
                                    // and its `jobNum` is above zero. Missing info counts as no
                                    // jobs.
                                    val jobNum = t.data.companyUserInfoSuccess != null && t.data.companyUserInfoSuccess.jobNum > 0
                                    // For example, state 5 with `okIntelDeliver` "2" gives 1,
                                    // while state 4, or any other value, gives 0.
                                    val isPermission = if(t.data.userState == 5 && t.data.companyUserInfoSuccess != null && t.data.companyUserInfoSuccess.okIntelDeliver == "2") 1L else 0L
                                    ARouter.getInstance().build("/app/main/tob/MainActivity")
                                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .withInt("type",if(jobNum) 1 else 0 )
                                        .withInt("isPermission",if(isPermission == 1L) 1 else 0)
                                        .navigation()
                                    // Closes every tracked activity except the employer
                                    // `MainActivity` just started, which includes this screen.
                                    AppManager.getInstance().finishOtherActivity(ToBMainActivity::class.java)
                                }
                            }
                            1 -> {
                                ARouter.getInstance().build("/app/main/tob/PerfectInfoActivity")
                                    .navigation()
                                finish()
                            }
                            2 -> {
                                ARouter.getInstance().build("/app/main/tob/JoinRefuseActivity")
                                    .withInt("type",0)
                                    .navigation()
                                finish()
                            }
                            3-> {
                                ARouter.getInstance().build("/app/main/tob/JoinRefuseActivity")
                                    .withInt("type",1)
                                    .navigation()
                                finish()
                            }
                            else -> {
                                ARouter.getInstance().build("/app/main/tob/PerfectInfoActivity")
                                    .navigation()
                                finish()
                            }
                        }

                    }else{
                        // A non-zero code or null data drops back to the job-seeker route instead
                        // of showing an error.
                        getUserJobType()
                    }
                }

                // A network or API failure also falls through to the job-seeker route.
                override fun onFail(e: ApiException?) {
                    getUserJobType()
                }

            })
    }

    private fun getUserJobType(){
        val calls: ApiService = RetrofitFactory.getFactory().createService()
        calls.userJobType
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespUserJobTypeBean>(this){
                override fun onSuccess(t: RespUserJobTypeBean?) {
                    // A code of 0 implies `t` is non-null; `t.data` is then read without a null
                    // check.
                    if(t?.code == 0) {
                        // Any missing preference (job type, city or work status) sends the user to
                        // the intention screen first, whatever `status` is.
                        if (t.data.okJobType == 1 || t.data.okUserCity == 1 || t.data.okWorkStatus == 1) {
                            ARouter.getInstance().build("/app/main/JobSeekingIntentionActivity")
                                .navigation()
                            finish()
                        } else if(t.data.status == 1){
                            ARouter.getInstance().build("/app/main/toc/CreateResumeActivity")
                                .navigation()
                            finish()
                        } else if(t.data.status == 2 || t.data.status == 3) {
                            ARouter.getInstance().build("/app/main/toc/MainActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .navigation()
                            // The unqualified `MainActivity` here is the one in this package; the
                            // employer one is imported under the alias `ToBMainActivity`.
                            AppManager.getInstance().finishOtherActivity(MainActivity::class.java)
                        } else {
                            ARouter.getInstance().build("/app/main/toc/CreateResumeActivity")
                                .navigation()
                            finish()
                        }
                    }else{
                        // A non-zero response code sends the user to the intention screen, just as
                        // a failure does.
                        ARouter.getInstance().build("/app/main/JobSeekingIntentionActivity")
                            .navigation()
                        finish()
                    }
                }

                override fun onFail(e: ApiException?) {
                    ARouter.getInstance().build("/app/main/JobSeekingIntentionActivity")
                        .navigation()
                    finish()
                }

            })
    }


    /**
     * Nothing is loaded when the screen opens; requests start only from taps.
     */
    override fun initData() {

    }
}
