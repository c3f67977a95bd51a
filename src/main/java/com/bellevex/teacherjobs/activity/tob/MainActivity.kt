/*
 * Hosts the home screen, where five bottom icons switch between tab fragments kept in one
 * container. Each tab is created on its first selection and afterwards only shown or hidden. Tab 0
 * is a React Native page whose startup params come from fields filled from the launch intent.
 * Selecting tab 0 and the publish and post-state events push updates to React Native through the
 * app-wide event manager. EventBus connects the parts: push-message routing and other senders post
 * MainTabEvent, which comes back into selectTab. On start the screen also sets up upgrade checks
 * and push aliases, records a login, and routes any pending push message after one second.
 */
package com.bellevex.teacherjobs.activity.tob

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.react.bridge.Arguments
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.activity.rn.ReactFragment
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityTobMainBinding
import com.bellevex.teacherjobs.entity.PushBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespToBMainBean
import com.bellevex.teacherjobs.event.MainTabEvent
import com.bellevex.teacherjobs.event.PublishPostSuccessEvent
import com.bellevex.teacherjobs.event.RnPublishPostEvent
import com.bellevex.teacherjobs.event.UpdatePostStateEvent
import com.bellevex.teacherjobs.fragments.tob.TabInterviewFragment
import com.bellevex.teacherjobs.fragments.tob.TabMineFragment
import com.bellevex.teacherjobs.fragments.tob.TabPostFragment
import com.bellevex.teacherjobs.fragments.tob.TabResumeFragment
import com.bellevex.teacherjobs.utils.AppManager
import com.bellevex.teacherjobs.utils.CLog
import com.bellevex.teacherjobs.utils.ToastUtil
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseBindingActivity<ActivityTobMainBinding>(), View.OnClickListener {

    /**
     * Tags are indexed by tab position 0 to 4 and name each fragment in the manager, so onCreate
     * can find the instances the system recreated after a restart.
     */
    private val fragmentTag = arrayOf("tabTeacherFragment", "tabPostFragment", "tabResumeFragment", "tabInterviewFragment", "tabMineFragment")
    private var fragmentManager: FragmentManager? = null
    /**
     * Bundle key under which the selected tab position survives recreation.
     */
    private val fragmentSelectIndex = "PREV_SELINDEX"
    /**
     * Last selected tab; it starts at 0, so a fresh launch opens tab 0.
     */
    private var fragmentPosition: Int = 0
    /**
     * Time of the last back press that showed the exit toast; because it starts at 0, the first
     * press always shows the toast.
     */
    private var firstTime: Long = 0

    /**
     * Cached tab fragments stay null until first selected or recovered by tag; hideFragments and
     * selectTab treat null as not yet added.
     */
    private var tabTeacherFragment: ReactFragment? = null
    private var tabPostFragment: TabPostFragment? = null
    private var tabResumeFragment: TabResumeFragment? = null
    private var tabInterviewFragment: TabInterviewFragment? = null
    private var tabMineFragment: TabMineFragment? = null

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.reset().init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        if (fragmentManager == null) {
            fragmentManager = supportFragmentManager
        }
        if (savedInstanceState != null) {
            fragmentPosition = savedInstanceState.getInt(fragmentSelectIndex, fragmentPosition)
            // Re-linking the recreated fragments is needed because hideFragments only hides cached
            // references; without it, selectTab would add a second copy while the restored one
            // stayed visible.
            if (fragmentManager?.findFragmentByTag(fragmentTag[0]) != null) {
                tabTeacherFragment = fragmentManager?.findFragmentByTag(fragmentTag[0]) as ReactFragment
            }
            if (fragmentManager?.findFragmentByTag(fragmentTag[1]) != null) {
                tabPostFragment = fragmentManager?.findFragmentByTag(fragmentTag[1]) as TabPostFragment
            }
            if (fragmentManager?.findFragmentByTag(fragmentTag[2]) != null) {
                tabResumeFragment = fragmentManager?.findFragmentByTag(fragmentTag[2]) as TabResumeFragment
            }
            if (fragmentManager?.findFragmentByTag(fragmentTag[3]) != null) {
                tabInterviewFragment = fragmentManager?.findFragmentByTag(fragmentTag[3]) as TabInterviewFragment
            }
            if (fragmentManager?.findFragmentByTag(fragmentTag[4]) != null) {
                tabMineFragment = fragmentManager?.findFragmentByTag(fragmentTag[4]) as TabMineFragment
            }
        }
        // The saved tab is selected on recreation and tab 0 otherwise; the tab 0 branch also sends
        // the React Native list refresh.
        selectTab(fragmentPosition, fragmentManager!!)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the current tab so onCreate can select it again after recreation.
        outState.putInt(fragmentSelectIndex, fragmentPosition)
        super.onSaveInstanceState(outState)
    }

    /**
     * Filled from intent extras by the ARouter injection in initView; type and isPermission go
     * into the tab 0 React Native params, and pushBean drives initPushData.
     */
    @JvmField
    var type: Int = 0

    @JvmField
    var pushBean: PushBean? = null

    @JvmField
    var isPermission: Int = 0

    override fun initView() {
        ARouter.getInstance().inject(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        //更新
        initBeta()
        initJPush()
        initPushData()
        addUserLoginRecord("2")
    }

    /**
     * Routes the notification that launched the screen. Nothing happens when no pushBean was
     * passed, and message types other than 1 to 9 are ignored.
     */
    private fun initPushData() {
        if (pushBean == null) return
        // Navigation waits 1000 ms, then runs on the UI thread, reading pushBean at that time.
        Handler().postDelayed({
            runOnUiThread {
                // 按推送消息类型跳转到对应页面
                when (pushBean!!.appMsgType) {
                    "1" -> {
                        // Opens the React Native container on the interview details page with the
                        // id as JSON, e.g. id 42 gives {"InterViewId":"42"}.
                        ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                                .withString("moduleName", "teacherjobs")
                                .withString("params", "{\"InterViewId\":\"" + pushBean?.id + "\"}")
                                .withString("path", "InterviewDetails").navigation()
                    }
                    "2", "3" -> {
                        // Types 2 and 3 share the resume details page; params carry resumeId and
                        // jobId with a fixed type of 3.
                        ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                                .withString("moduleName", "teacherjobs")
                                .withString("path", "ResumeDetailsPage")
                                .withString("params", "{\"type\":\"3\", \"id\":\"" + pushBean?.resumeId + "\", \"jobId\":\"" + pushBean?.jobId + "\"}")
                                .navigation()
                    }
                    "4" -> {
                        ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                                .withString("moduleName", "teacherjobs")
                                .withString("path", "NewPeopleJoin").navigation()
                    }
                    "5" -> {
                        // Types 5 and 9 close every other tracked activity so this screen is on
                        // top, then switch to tab 2 through onMainTabEventEvent; types 7 and 8 do
                        // the same for tab 3.
                        if (AppManager.getInstance().isActivityExist(MainActivity::class.java)) {
                            AppManager.getInstance().finishOtherActivity(MainActivity::class.java)
                        }
                        EventBus.getDefault().post(MainTabEvent(2))
                    }
                    "6" -> {
                        ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                                .withString("moduleName", "teacherjobs")
                                .withString("path", "RecruitData").navigation()
                    }
                    "7" -> {
                        if (AppManager.getInstance().isActivityExist(MainActivity::class.java)) {
                            AppManager.getInstance().finishOtherActivity(MainActivity::class.java)
                        }
                        EventBus.getDefault().post(MainTabEvent(3))
                    }
                    "8" -> {
                        if (AppManager.getInstance().isActivityExist(MainActivity::class.java)) {
                            AppManager.getInstance().finishOtherActivity(MainActivity::class.java)
                        }
                        EventBus.getDefault().post(MainTabEvent(3))
                    }
                    "9" -> {
                        if (AppManager.getInstance().isActivityExist(MainActivity::class.java)) {
                            AppManager.getInstance().finishOtherActivity(MainActivity::class.java)
                        }
                        EventBus.getDefault().post(MainTabEvent(2))
                    }
                }
            }
        }, 1000)
    }

    override fun initListener() {
        binding!!.recruitTeacherIv.setOnClickListener(this)
        binding!!.postIv.setOnClickListener(this)
        binding!!.resumeIv.setOnClickListener(this)
        binding!!.interviewIv.setOnClickListener(this)
        binding!!.mineIv.setOnClickListener(this)
    }

    /**
     * Hides the soft keyboard first, then maps each bottom icon to its tab index 0 to 4; clicks on
     * other views only hide the keyboard.
     */
    override fun onClick(v: View?) {
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.recruitTeacherIv -> {
                selectTab(0, fragmentManager!!)
            }
            R.id.postIv -> {
                selectTab(1, fragmentManager!!)
            }
            R.id.resumeIv -> {
                selectTab(2, fragmentManager!!)
            }
            R.id.interviewIv -> {
                selectTab(3, fragmentManager!!)
            }
            R.id.mineIv -> {
                selectTab(4, fragmentManager!!)
            }
        }
    }

    /**
     * Puts every icon back to its unchecked image, so selectTab only has to set the checked one.
     */
    private fun resetImgs() {
        binding!!.recruitTeacherIv.setImageResource(R.drawable.icon_recruit_teacher)
        binding!!.postIv.setImageResource(R.drawable.icon_post)
        binding!!.resumeIv.setImageResource(R.drawable.icon_resume)
        binding!!.interviewIv.setImageResource(R.drawable.icon_interview)
        binding!!.mineIv.setImageResource(R.drawable.icon_mine)
    }

    /**
     * In one transaction, hides every known fragment, then shows the chosen one, creating it and
     * adding it under its tag on first use. A position outside 0 to 4 still updates
     * fragmentPosition but leaves every tab hidden and every icon unchecked.
     */
    private fun selectTab(position: Int, fragmentManager: FragmentManager) {
        resetImgs()
        val transaction = fragmentManager.beginTransaction()
        hideFragments(transaction)
        fragmentPosition = position
        when (position) {
            0 -> {
                //刷新
                sendRefreshToRn()
                binding!!.recruitTeacherIv.setImageResource(R.drawable.icon_recruit_teacher_check)
                if (tabTeacherFragment == null) {
                    CLog.e("AA", "{\"type\":\"" + type + "\",\"isPermission\":\"" + isPermission + "\"}")
                    // Startup params as JSON, e.g. type 1 and isPermission 0 give
                    // {"type":"1","isPermission":"0"}.
                    val fragment = ReactFragment().newInstance("BRecruitTeachersPage", "{\"type\":\"" + type + "\",\"isPermission\":\"" + isPermission + "\"}")
                    tabTeacherFragment = fragment
                    transaction.add(R.id.fragmentLl, fragment, fragmentTag[position])
                } else {
                    transaction.show(tabTeacherFragment!!)
                }
            }
            1 -> {
                binding!!.postIv.setImageResource(R.drawable.icon_post_check)
                if (tabPostFragment == null) {
                    val fragment = TabPostFragment()
                    tabPostFragment = fragment
                    transaction.add(R.id.fragmentLl, fragment, fragmentTag[position])
                } else {
                    transaction.show(tabPostFragment!!)
                }
            }
            2 -> {
                binding!!.resumeIv.setImageResource(R.drawable.icon_resume_check)
                if (tabResumeFragment == null) {
                    val fragment = TabResumeFragment()
                    tabResumeFragment = fragment
                    transaction.add(R.id.fragmentLl, fragment, fragmentTag[position])
                } else {
                    transaction.show(tabResumeFragment!!)
                }
            }
            3 -> {
                binding!!.interviewIv.setImageResource(R.drawable.icon_interview_check)
                if (tabInterviewFragment == null) {
                    val fragment = TabInterviewFragment()
                    tabInterviewFragment = fragment
                    transaction.add(R.id.fragmentLl, fragment, fragmentTag[position])
                } else {
                    transaction.show(tabInterviewFragment!!)
                }
            }
            4 -> {
                binding!!.mineIv.setImageResource(R.drawable.icon_mine_check)
                if (tabMineFragment == null) {
                    val fragment = TabMineFragment()
                    tabMineFragment = fragment
                    transaction.add(R.id.fragmentLl, fragment, fragmentTag[position])
                } else {
                    transaction.show(tabMineFragment!!)
                }
            }
        }
        // Committing with state loss allowed means tab switches triggered by events after
        // onSaveInstanceState do not throw, but such a change can be lost if the activity is then
        // recreated.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Only hides fragments that are already referenced; a null field means that tab was never
     * added.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        if (tabTeacherFragment != null) transaction.hide(tabTeacherFragment!!)
        if (tabPostFragment != null) transaction.hide(tabPostFragment!!)
        if (tabResumeFragment != null) transaction.hide(tabResumeFragment!!)
        if (tabInterviewFragment != null) transaction.hide(tabInterviewFragment!!)
        if (tabMineFragment != null) transaction.hide(tabMineFragment!!)
    }

    //拦截返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes every back key-down. A press more than 2000 ms after the last toast shows the
        // toast again and restarts the window, while a press inside the window exits the whole
        // app. E.g. presses at 10000 and 11500 ms differ by 1500, so the second press exits.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - firstTime) > 2000) { // 如果两次按键时间间隔大于2秒，则不退出
                ToastUtil.showShort(this, getString(R.string.main_exit))
                firstTime = System.currentTimeMillis()// 更新firstTime
            } else {
                AppManager.getInstance().appExit()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Checks publishing rights before opening the publish page. It requires code 0, userState 5,
     * company info present and okIntelDeliver equal to "2"; any other response and any request
     * failure show the same toast.
     */
    private fun getUserMessage() {
        // The request runs on the io scheduler, its result arrives on the main thread, and
        // bindUntilEvent disposes it when the activity is destroyed; the other two requests below
        // work the same way.
        RetrofitFactory.getFactory().createService().getUserMessage()
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespToBMainBean>(this) {
                    override fun onSuccess(t: RespToBMainBean?) {
                        // 校验当前用户是否有发布岗位的权限
                        if (t == null || t.code != 0
                                || t.data == null || t.data.userState != 5
                                || t.data.companyUserInfoSuccess == null
                                || t.data.companyUserInfoSuccess.okIntelDeliver != "2") {
                            toast("已加入学校，且学校管理员分配招聘权限后可发布岗位")
                            return
                        }
                        ARouter.getInstance().build("/app/main/tob/PublishPostActivity").navigation()
                    }

                    override fun onFail(e: ApiException) {
                        toast("已加入学校，且学校管理员分配招聘权限后可发布岗位")
                    }
                })
    }

    /**
     * Reuses the user request to tell React Native whether the company has posts:
     * CHANGE_TYPE_EVENT with type 1 when jobNum is above 0 (e.g. 3) and type 0 otherwise. Invalid
     * users, missing data, failures and an absent event manager send nothing.
     */
    private fun sendToRn() {
        RetrofitFactory.getFactory().createService().getUserMessage()
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespToBMainBean>(this) {
                    override fun onSuccess(t: RespToBMainBean?) {
                        // 校验当前用户信息
                        if (t == null || t.code != 0) return
                        // 检查当前用户是否合法
                        if (t.data == null || t.data.userState != 5 || t.data.companyUserInfoSuccess == null) return
                        val params = Arguments.createMap()
                        params.putString("type", "CHANGE_TYPE_EVENT")
                        if (t.data.companyUserInfoSuccess.jobNum > 0) {
                            params.putString("params", "{\"type\":\"1\"}")
                        } else {
                            params.putString("params", "{\"type\":\"0\"}")
                        }
                        if (App.instance.myReactPackage?.rcEventManager != null) {
                            App.instance.myReactPackage!!.rcEventManager!!.sendEvent(params)
                        }
                    }

                    override fun onFail(e: ApiException) {
                    }
                })
    }

    /**
     * Reports a login record of the given type; both success and failure are ignored.
     */
    private fun addUserLoginRecord(type: String) {
        RetrofitFactory.getFactory().createService().addUserLoginRecord(type)
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                    override fun onSuccess(t: RespBaseInfo?) {
                    }

                    override fun onFail(e: ApiException) {
                    }
                })
    }

    /**
     * 底部tab显示切换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabEventEvent(event: MainTabEvent) {
        // The position comes from MainTabEvent, including the events posted by the push routing in
        // initPushData.
        selectTab(event.position, fragmentManager!!)
    }

    /**
     * RN 端请求发布岗位，校验权限后跳转发布页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRnPublishPostEvent(event: RnPublishPostEvent) {
        getUserMessage()
    }

    /**
     * 发布成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishPostSuccessEvent(event: PublishPostSuccessEvent) {
        // Sends the job list refresh first, then recomputes the has-posts type from the server;
        // the post-state handler below follows the same order.
        sendRefreshToRn()
        sendToRn()
    }

    /**
     * 职位修改状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPUpdatePostStateEvent(event: UpdatePostStateEvent) {
        sendRefreshToRn()
        sendToRn()
    }

    /**
     * Returns without sending when the React package or its event manager is missing.
     */
    private fun sendRefreshToRn() {
        if (App.instance.myReactPackage?.rcEventManager == null) return
        val map = Arguments.createMap()
        map.putString("type", "CHANGE_JOBLIST_EVENT")
        App.instance.myReactPackage!!.rcEventManager!!.sendEvent(map)
    }

    override fun onDestroy() {
        // Balances the register in onCreate, so EventBus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Upgrade checks start automatically 1000 ms after init, and this activity is added to those
     * allowed to show the upgrade prompt.
     */
    private fun initBeta() {
        Beta.autoInit = true
        Beta.autoCheckUpgrade = true
        Beta.initDelay = 1000
        Beta.showInterruptedStrategy = true
        Beta.canShowUpgradeActs.add(MainActivity::class.java)
        Bugly.init(App.instance, "YOUR_BUGLY_APP_ID", false)
    }

    private fun initJPush() {
        // Push registration is skipped when userId_2 is null.
        if (App.instance.userId_2 != null) {
            JPushInterface.setDebugMode(true)
            JPushInterface.init(this)
            // Deletes the old alias with sequence 1, then after 3 s sets userId_2 plus "2" with
            // sequence 2, e.g. user 123 gets alias 1232; the sequence numbers tell the two
            // operations apart in JPush callbacks.
            JPushInterface.deleteAlias(this, 1)
            Handler().postDelayed({
                runOnUiThread {
                    Log.e("AA", App.instance.userId_2 + "2")
                    JPushInterface.setAlias(this, 2, App.instance.userId_2 + "2")
                }
            }, 3 * 1000)
        }
    }
}
