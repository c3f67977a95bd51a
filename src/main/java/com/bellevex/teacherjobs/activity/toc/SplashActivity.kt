/*
 * Runs the launch screen's startup chain. It saves the API base URL, fetches the dictionary table,
 * and one second later decides where the user goes. Each network step runs on the io scheduler,
 * delivers on the main thread and is bound to the activity's destroy event. Each step then either
 * navigates away and finishes or calls the next one. The order is dictionaries, stored-login
 * check, resume base, login record, and then the company-side info call or the job-type call. The
 * "slswApp" preferences and the App singleton carry the shared state, and the optional pushBean is
 * passed to whichever main screen opens.
 */
package com.bellevex.teacherjobs.activity.toc

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.view.View

import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivitySplashBinding
import com.bellevex.teacherjobs.entity.DictionariesBean
import com.bellevex.teacherjobs.entity.PushBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespToBMainBean
import com.bellevex.teacherjobs.entity.RespUserJobTypeBean
import com.bellevex.teacherjobs.entity.UserLoginRecordEntity
import com.bellevex.teacherjobs.entity.UserResumeBaseBean
import com.bellevex.teacherjobs.utils.http.ApiService
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.MyHandler
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {

    /**
     * Created in initData and used only to post the delayed routing runnable; it is null-checked
     * where it is used.
     */
    private var handler: MyHandler? = null

    @JvmField var pushBean: PushBean? =null


    override fun initView() {
        // This must run before any routing step, because getUserJobType and getUserMessage read
        // pushBean to decide whether to forward it.
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        // Saves the base URL from string resources under "URL" before any request is made.
        SPUtils.setStringPreferences(App.getInstance(), "slswApp", "URL", getString(R.string.api_base_url))
        // Starts the whole chain; every later navigation is reached from this request's callbacks.
        getDictionariesList()
        // The handler is assigned after the request starts. Results arrive through the main-thread
        // scheduler, so the callbacks that post to it run after initData has returned.
        handler = MyHandler(this)


    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }


    /**
     * 根据本次接口 判断用户是否位 B 端用户
     */
    fun getUserResumeBase() {
        // Fetches the resume base. Code 0 caches its data, but any successful response, whatever
        // its code, moves on to the login record. A failed request opens the job-seeking intention
        // screen instead.
        val instance = RetrofitFactory.getFactory().createService()
        instance.getUserResumeBase()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<UserResumeBaseBean>(this@SplashActivity) {
                    override fun onSuccess(t: UserResumeBaseBean?) {
                        if (t?.code == 0) {
                            // Stores the data as JSON under "user", the same key the delayed
                            // runnable reads on a later launch to decide whether a stored login
                            // exists.
                            SPUtils.setStringPreferences(this@SplashActivity, "slswApp", "user", Gson().toJson(t.data).toString())
                            App.getInstance().userDetailBean = t.data
                        }
                        getUserLoginRecord()
                    }

                    override fun onFail(e: ApiException) {
                        ARouter.getInstance().build("/app/main/JobSeekingIntentionActivity").navigation()
                        finish()
                    }
                })
    }

    //获取用户当前的登录身份信息
    private fun getUserLoginRecord() {
        // Chooses the side. Only code 0 with data of type "2" records "B" and loads company info.
        // Null data, another type, a nonzero code or a failed request all record "C" and go to the
        // job-type check.
        val instance = RetrofitFactory.getFactory().createService()
        instance.getUserLoginRecord()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<UserLoginRecordEntity>(this@SplashActivity) {
                    override fun onSuccess(t: UserLoginRecordEntity?) {
                        if (t?.code == 0 && t?.data != null && t?.data?.type == "2") {
                            SPUtils.setStringPreferences(this@SplashActivity, "slswApp", "currentType", "B")
                            getUserMessage()
                        } else {
                            SPUtils.setStringPreferences(this@SplashActivity, "slswApp", "currentType", "C")
                            getUserJobType()
                        }
                    }

                    override fun onFail(e: ApiException) {
                        SPUtils.setStringPreferences(this@SplashActivity, "slswApp", "currentType", "C")
                        getUserJobType()
                    }
                })
    }

    /**
     * 自动登录 并且 获取 个人 填写C端信息的状态
     */
    private fun getUserJobType() {
        // Routes a C-side user. If any of the three ok flags equals 1, the intention screen opens.
        // Otherwise a status of 2 or 3 opens the C-side main screen, and any other status opens
        // resume creation. A nonzero code or a failed request also opens the intention screen.
        val instance = RetrofitFactory.getFactory().createService()
        instance.getUserJobType().compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespUserJobTypeBean>(this@SplashActivity) {
                    override fun onSuccess(t: RespUserJobTypeBean?) {
                        if (t?.code == 0) {
                            // Example: okJobType 0, okUserCity 1 and okWorkStatus 0 go to the
                            // intention screen even when status is 2, because the flags are
                            // checked first.
                            if ((t.data.okJobType == 1) || (t.data.okUserCity == 1) || (t.data.okWorkStatus == 1)) {
                                ARouter.getInstance().build("/app/main/JobSeekingIntentionActivity").navigation()
                                finish()
                            } else if ((t.data.status == 2) || (t.data.status == 3)) {
                                // The push payload is forwarded under the same "pushBean" key only
                                // when the launch intent carried one.
                                if (pushBean!=null){
                                    ARouter.getInstance().build("/app/main/toc/MainActivity").withParcelable("pushBean",pushBean).navigation()
                                }else {
                                    ARouter.getInstance().build("/app/main/toc/MainActivity").navigation()
                                }
                                finish()
                            } else {
                                ARouter.getInstance().build("/app/main/toc/CreateResumeActivity").navigation()
                                finish()
                            }
                        } else {
                            ARouter.getInstance().build("/app/main/JobSeekingIntentionActivity").navigation()
                            finish()
                        }
                    }

                    override fun onFail(e: ApiException) {
                        ARouter.getInstance().build("/app/main/JobSeekingIntentionActivity").navigation()
                        finish()
                    }
                })
    }


    /**
     *更新当前用户的 登录信息
     */
    fun updateUserResumeBaseActive() {
        // Sends the value "5" to the active-status endpoint and ignores both outcomes; nothing in
        // the chain waits for this call.
        val service = RetrofitFactory.getFactory().createService()
        service.updateUserResumeBaseActive("5")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespBaseInfo>(this@SplashActivity) {
                    override fun onSuccess(t: RespBaseInfo?) {
                    }

                    override fun onFail(e: ApiException) {
                    }
                })
    }


    /**
     * 获取字典表
     */
    private fun getDictionariesList() {
        // Requests the dictionary map. Whether it succeeds or fails, a runnable posted one second
        // later chooses between the guide, login and the resume check.
        RetrofitFactory.getFactory().createService()
                .dictionariesMap(null, "1")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<DictionariesBean>(this@SplashActivity) {
                    override fun onSuccess(t: DictionariesBean?) {
                        // Dictionaries are cached under "dicts" only for code 0 with non-null
                        // data. HTML escaping is disabled, so characters such as < and = are
                        // stored as they are.
                        if (t != null && t.code != null && t.code == 0) {
                            if (t.data != null) {
                                SPUtils.setStringPreferences(App.getInstance(), "slswApp", "dicts", GsonBuilder().disableHtmlEscaping().create().toJson(t.data))
                            }
                        }

                        // Stored in the field before posting. Unless "isAgree" is true, the guide
                        // screen opens; otherwise the stored user JSON, token and user id are
                        // loaded into App.
                        runnable = Runnable {
                            if (!SPUtils.getBooleanPreference(this@SplashActivity, "slswApp", "isAgree", false)) {
                                ARouter.getInstance().build("/app/main/GuideActivity").navigation()
                                finish()
                            } else {
                                val user = SPUtils.getStringPreference(App.getInstance(), "slswApp", "user", "")
                                val token = SPUtils.getStringPreference(this@SplashActivity, "slswApp", "token", "")


                                // A null parse result is treated as no stored login and leads to
                                // goToLogin. A parsed user first triggers the active-status update
                                // and then the resume check.
                                val userJsonResponse = Gson().fromJson(user, UserResumeBaseBean.Data::class.java)
                                val userId = SPUtils.getStringPreference(App.getInstance(), "slswApp", "user_id", "")
                                App.getInstance().userId = userId!!
                                if (token != null) {
                                    App.getInstance().token = token
                                }
                                if (userJsonResponse != null) {
                                    App.getInstance().userDetailBean = userJsonResponse
                                    updateUserResumeBaseActive()
                                    getUserResumeBase()
                                } else {
                                    App.getInstance().goToLogin(1, this@SplashActivity)
                                }

                            }
                        }
                        // Delays routing by 1000 ms; because of the ?. call, nothing is posted if
                        // handler is null.
                        handler?.postDelayed(runnable, 1000)

                    }

                    override fun onFail(e: ApiException) {
                        // Same routing as the success path, except that it does not read "user_id"
                        // into App and does not send the active-status update before the resume
                        // check.
                        runnable = Runnable {
                            if (!SPUtils.getBooleanPreference(this@SplashActivity, "slswApp", "isAgree", false)) {
                                ARouter.getInstance().build("/app/main/GuideActivity").navigation()
                                finish()
                            } else {
                                val user = SPUtils.getStringPreference(App.getInstance(), "slswApp", "user", "")
                                val token = SPUtils.getStringPreference(this@SplashActivity, "slswApp", "token", "")


                                val userJsonResponse = Gson().fromJson(user, UserResumeBaseBean.Data::class.java)
                                if (token != null) {
                                    App.getInstance().token = token
                                }
                                if (userJsonResponse != null) {
                                    App.getInstance().userDetailBean = userJsonResponse
                                    getUserResumeBase()
                                } else {
                                    App.getInstance().goToLogin(1, this@SplashActivity)
                                }

                            }
                        }
                        handler?.postDelayed(runnable, 1000)
                    }
                })
    }

    //B端用户获取信息
    private fun getUserMessage() {
        // Loads company-side info. With code 0 and data, it caches the info under "b_company_info"
        // and in App, then routes by userState. A nonzero code, missing data or a failed request
        // falls back to the C-side job-type check.
        val instance = RetrofitFactory.getFactory().createService()
        instance.getUserMessage()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespToBMainBean>(this@SplashActivity) {
                    override fun onSuccess(t: RespToBMainBean?) {
                        if (t?.code == 0 && t.data != null) {
                            SPUtils.setStringPreferences(this@SplashActivity, "slswApp", "b_company_info", Gson().toJson(t.data).toString())
                            App.getInstance().companyInfo = t.data
                            // userState 1 and any unlisted value open the perfect-info screen; 2
                            // and 3 open the join-refuse screen with type 0 and 1.
                            when (t.data.userState) {
                                1 -> {
                                    ARouter.getInstance().build("/app/main/tob/PerfectInfoActivity").navigation()
                                    finish()
                                }
                                2 -> {
                                    ARouter.getInstance().build("/app/main/tob/JoinRefuseActivity").withInt("type", 0).navigation()
                                    finish()
                                }
                                3 -> {
                                    ARouter.getInstance().build("/app/main/tob/JoinRefuseActivity").withInt("type", 1).navigation()
                                    finish()
                                }
                                4, 5 -> {
                                    // With publish 1, state 4 opens the job-down screen with type
                                    // 0 and state 5 with type 1. Every other combination opens the
                                    // company main screen.
                                    if (t.data.userState == 4 && t.data.publish == 1) {
                                        ARouter.getInstance().build("/app/main/tob/JobDownActivity").withInt("type", 0).navigation()


                                    } else if (t.data.userState == 5 && t.data.publish == 1) {
                                        ARouter.getInstance().build("/app/main/tob/JobDownActivity").withInt("type", 1).navigation()


                                    } else {
                                        // type is 1 when the company has at least one job, and a
                                        // missing count counts as 0. isPermission is 1 only for
                                        // state 5 with okIntelDeliver "2". Example: state 5,
                                        // publish 0, jobNum 3 and okIntelDeliver "2" give type 1
                                        // and isPermission 1.
                                        val type = (t.data?.companyUserInfoSuccess?.jobNum ?: 0L) > 0L
                                        val isIntelDeliver = t.data.userState == 5 && t.data.companyUserInfoSuccess?.okIntelDeliver == "2"
                                        if (pushBean!=null){
                                            // CLEAR_TOP with NEW_TASK closes any activities above
                                            // an existing main instance in its task instead of
                                            // stacking another one.
                                            ARouter.getInstance().build("/app/main/tob/MainActivity")
                                                    .withFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK)
                                                    .withInt("type", if (type) 1 else 0)
                                                    .withParcelable("pushBean",pushBean)
                                                    .withInt("isPermission", if (isIntelDeliver) 1 else 0).navigation()
                                        }else {
                                            ARouter.getInstance().build("/app/main/tob/MainActivity")
                                                    .withFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK)
                                                    .withInt("type", if (type) 1 else 0)
                                                    .withInt("isPermission", if (isIntelDeliver) 1 else 0).navigation()
                                        }

                                    }
                                    // Runs for every state 4 or 5 branch, so the splash also
                                    // closes after the job-down screen opens.
                                    finish()

                                }
                                else -> {
                                    ARouter.getInstance().build("/app/main/tob/PerfectInfoActivity").navigation()
                                    finish()
                                }
                            }

                        } else {
                            getUserJobType()
                        }
                    }

                    override fun onFail(e: ApiException) {
                        getUserJobType()
                    }
                })
    }

    /**
     * Holds the routing task that either getDictionariesList callback builds and posts to handler.
     */
    private var runnable: Runnable? = null
}
