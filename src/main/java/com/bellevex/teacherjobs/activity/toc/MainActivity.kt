package com.bellevex.teacherjobs.activity.toc

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.react.bridge.Callback
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.activity.rn.ReactFragment
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityTocMainBinding
import com.bellevex.teacherjobs.entity.BaseBean
import com.bellevex.teacherjobs.entity.MessageCountBean
import com.bellevex.teacherjobs.entity.MineMessageNumBean
import com.bellevex.teacherjobs.entity.PushBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.event.LoginSuccessEvent
import com.bellevex.teacherjobs.event.MainTabTocEvent
import com.bellevex.teacherjobs.event.MessageEvent
import com.bellevex.teacherjobs.fragments.toc.TabTocMessageFragment
import com.bellevex.teacherjobs.fragments.toc.TabTocMineFragment
import com.bellevex.teacherjobs.utils.AppManager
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

class MainActivity : BaseBindingActivity<ActivityTocMainBinding>(), PermissionAwareActivity {

    private var fragmentPosition = 0
    private var fragmentManager: FragmentManager? = null
    private var tabPostFragment: ReactFragment? = null//首页
    private var tabSchoolFragment: ReactFragment? = null//找校
    private var tabMessageFragment: TabTocMessageFragment? = null//消息
    private var tabMineFragment: TabTocMineFragment? = null//我的
    /**
     * Each tag's index matches the tab position used by selectTab and onClick. The tags are also
     * how fragments are found again after a restore.
     */
    private val fragmentTag =
        arrayOf("tabPostFragment", "tabSchoolFragment", "tabMessageFragment", "tabMineFragment")

    private val fragmentSelectIndex: String = "PREV_SELINDEX"

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.reset()?.init()
    }

    @JvmField
    var pushBean: PushBean? = null

    private var firstTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        if (fragmentManager == null) {
            fragmentManager = supportFragmentManager
        }
        // Fragments restored by the system are re-bound by their tags here. Otherwise the fields
        // would stay null, and selectTab would add a second copy of each fragment on top of the
        // restored one.
        if (savedInstanceState != null) {
            fragmentPosition = savedInstanceState.getInt(fragmentSelectIndex, fragmentPosition)
            if (fragmentManager?.findFragmentByTag(fragmentTag[0]) != null) {
                tabPostFragment = fragmentManager?.findFragmentByTag(fragmentTag[0]) as ReactFragment
            }
            if (fragmentManager?.findFragmentByTag(fragmentTag[1]) != null) {
                tabSchoolFragment = fragmentManager?.findFragmentByTag(fragmentTag[1]) as ReactFragment
            }
            if (fragmentManager?.findFragmentByTag(fragmentTag[2]) != null) {
                tabMessageFragment = fragmentManager?.findFragmentByTag(fragmentTag[2]) as TabTocMessageFragment
            }
            if (fragmentManager?.findFragmentByTag(fragmentTag[3]) != null) {
                tabMineFragment = fragmentManager?.findFragmentByTag(fragmentTag[3]) as TabTocMineFragment
            }
        }
        selectTab(fragmentPosition, fragmentManager!!)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current tab index under fragmentSelectIndex so onCreate can read it back.
        outState.putInt(fragmentSelectIndex, fragmentPosition)
        super.onSaveInstanceState(outState)
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        initBeta()
        initJPush()
        initPushData()
        addUserLoginRecord("1")
    }

    override fun initListener() {
        binding.postIv.setOnClickListener(this)
        binding.schoolIv.setOnClickListener(this)
        binding.messageIv.setOnClickListener(this)
        binding.clMessage.setOnClickListener(this)
        binding.clMine.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.postIv -> {
                selectTab(0, fragmentManager!!)
            }
            R.id.schoolIv -> {
                selectTab(1, fragmentManager!!)
            }
            // The message icon and its container both open tab 2.
            R.id.messageIv, R.id.clMessage -> {
                selectTab(2, fragmentManager!!)
            }
            R.id.clMine -> {
                selectTab(3, fragmentManager!!)
            }
        }
    }

    private fun resetImgs() {
        binding.postIv.setImageResource(R.drawable.icon_toc_post)
        binding.schoolIv.setImageResource(R.drawable.icon_toc_school)
        binding.messageIv.setImageResource(R.drawable.icon_toc_message)
        binding.mineIv.setImageResource(R.drawable.icon_toc_mine)
    }

    /**
     * Hides every created tab and then adds or shows only the chosen one, in one transaction. A
     * tab's fragment is created on first selection and kept afterwards. A position outside 0..3
     * leaves every tab hidden and every icon unselected.
     */
    private fun selectTab(position: Int, fragmentManager: FragmentManager) {
        resetImgs()
        val transaction = fragmentManager.beginTransaction()
        hideFragments(transaction)
        fragmentPosition = position
        when (position) {
            0 -> {
                binding.postIv.setImageResource(R.drawable.icon_toc_post_check)
                if (tabPostFragment == null) {
                    tabPostFragment =
                        ReactFragment().newInstance("HomePage", "")
                    transaction.add(R.id.fragmentLl, tabPostFragment!!, fragmentTag[position])
                } else {
                    transaction.show(tabPostFragment!!)
                }
            }
            1 -> {
                binding.schoolIv.setImageResource(R.drawable.icon_toc_school_check)
                if (tabSchoolFragment == null) {
                    tabSchoolFragment =
                        ReactFragment().newInstance("FindSchool", "")
                    transaction.add(R.id.fragmentLl, tabSchoolFragment!!, fragmentTag[position])
                } else {
                    transaction.show(tabSchoolFragment!!)
                }
            }
            2 -> {
                binding.messageIv.setImageResource(R.drawable.icon_toc_message_check)
                if (tabMessageFragment == null) {
                    tabMessageFragment =TabTocMessageFragment()
                    transaction.add(R.id.fragmentLl, tabMessageFragment!!, fragmentTag[position])
                } else {
                    transaction.show(tabMessageFragment!!)
                }
            }
            3 -> {
                binding.mineIv.setImageResource(R.drawable.icon_toc_mine_check)
                if (tabMineFragment == null) {
                    tabMineFragment =TabTocMineFragment()
                    transaction.add(R.id.fragmentLl, tabMineFragment!!, fragmentTag[position])
                } else {
                    transaction.show(tabMineFragment!!)
                }
            }
        }
        // This does not throw when a click or event arrives after the state has been saved, but
        // such a change may be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    private fun hideFragments(transaction: FragmentTransaction) {
        tabPostFragment?.let {
            transaction.hide(it)
        }
        tabSchoolFragment?.let {
            transaction.hide(it)
        }
        tabMessageFragment?.let {
            transaction.hide(it)
        }
        tabMineFragment?.let {
            transaction.hide(it)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            // A back press within 2000 ms of the previous one exits the app. Otherwise it shows a
            // toast and restarts the window. firstTime starts at 0, so the first press always
            // shows the toast. Pressing at 0 ms and then at 1500 ms exits, but a second press at
            // 2500 ms only toasts again.
            if (System.currentTimeMillis() - firstTime > 2000) {
                ToastUtil.showShort(this, getString(R.string.main_exit))
                firstTime = System.currentTimeMillis()
            } else {
                AppManager.getInstance().appExit()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private var mPermissionListener: PermissionListener? = null
    private var mPermissionsCallback: Callback? = null

    override fun requestPermissions(permissions: Array<out String>?, requestCode: Int, listener: PermissionListener?) {
        mPermissionListener = listener
        // Keeps the listener for onRequestPermissionsResult. A null permissions array throws here.
        this.requestPermissions(permissions!!, requestCode)
    }

    override fun onResume() {
        super.onResume()
        getMessageCount()
        // Runs the permission result stored by onRequestPermissionsResult once, then clears it so
        // the next resume does not replay it.
        mPermissionsCallback?.run {
            this.invoke()
            mPermissionsCallback = null

        }
    }

    private fun geDtMessageCount() {
        val service = RetrofitFactory.getFactory().createService()
        service.getDMessageCount()
            .compose<BaseBean<MessageCountBean.DMessage>>(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseBean<MessageCountBean.DMessage>>(this) {
                override fun onSuccess(t: BaseBean<MessageCountBean.DMessage>?) {
                    if (t?.code == 0) {
                        // The two counts are fetched in sequence, and the badge shows their sum.
                        // If either request fails or returns a non-zero code, the badge keeps its
                        // previous state.
                        getIMessageCount(t.data.sumMessage)
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }

    private fun getIMessageCount(sumMessage: Int) {
        val service = RetrofitFactory.getFactory().createService()
        service.getIMessageCount()
            .compose<BaseBean<MessageCountBean.IMessage>>(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseBean<MessageCountBean.IMessage>>(this) {
                override fun onSuccess(t: BaseBean<MessageCountBean.IMessage>?) {
                    if (t?.code == 0) {
                        // The badge is hidden when the total is zero or negative. For example, 3
                        // plus 2 shows "5", and 0 plus 0 hides it.
                        if (sumMessage + t.data.sumMessage <= 0) {
                            binding.textSort.visibility = View.GONE
                        } else {
                            binding.textSort.text = (sumMessage + t.data.sumMessage).toString()
                            binding.textSort.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission result is not passed to the listener here. It is stored and run from
        // onResume. The listener is dropped only when it returns true, so returning false keeps it
        // for the next request.
        mPermissionsCallback = Callback {
            if (mPermissionListener != null && mPermissionListener!!.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults
                )
            ) {
                mPermissionListener = null
            }
        }
    }


    private fun initPushData() {
        if (pushBean == null) {
            return
        }
        // Navigation from the push payload runs 1000 ms after start-up. It reads the payload again
        // when it fires. Type "18" does nothing, and unknown types are ignored.
        Handler().postDelayed({
            runOnUiThread {
                when (pushBean!!.appMsgType) {
                    "15" -> {
                        ARouter.getInstance().build("/app/main/toc/MessageDetailActivity")
                            .withString("interviewId", pushBean?.deliverId)
                            .withInt("currTab", 1)
                            .navigation()
                    }
                    "16" -> {
                        ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                            .withString("moduleName", "teacherjobs")
                            .withString(
                                "params",
                                "{\"interviewId\":\"${pushBean?.id}\"}"
                            )
                            .withString("path", "InterviewDetailsC")
                            .navigation()
                    }
                    "14", "17" -> {
                        ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                            .withString("moduleName", "teacherjobs")
                            .withString("path", "PostDetail")
                            .withString(
                                "params",
                                "{\"jobId\":\"${pushBean?.jobId}\", \"companyId\":\"${pushBean?.companyId}\"}"
                            )
                            .navigation()
                    }
                    "18" -> {
                    }
                    "19", "20" -> {
                        // For types "19" and "20", every activity except this one is closed, and
                        // the tab change is posted as an event.
                        if (AppManager.getInstance().isActivityExist(MainActivity::class.java)) {
                            AppManager.getInstance().finishOtherActivity(MainActivity::class.java)
                        }
                        EventBus.getDefault().post(MainTabTocEvent(2))
                    }
                }
            }
        }, 1000)
    }

    /**
     * 记录用户登录
     */
    private fun addUserLoginRecord(type: String) {
        RetrofitFactory.getFactory()
            .createService()
            .addUserLoginRecord(type)
            .compose<RespBaseInfo>(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                override fun onFail(e: ApiException?) {
                }

                override fun onSuccess(t: RespBaseInfo?) {
                }
            })
    }

    /**
     * 获取个人中心总条数
     */
    private fun getAppUserMessageCount() {
        val service = RetrofitFactory.getFactory().createService()
        service.getAppUserMessageCount()
            .compose<MineMessageNumBean>(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<MineMessageNumBean>(this) {
                override fun onSuccess(t: MineMessageNumBean?) {
                    // A null response or a non-zero code leaves the badge unchanged. A count of
                    // zero or less hides it.
                    if (t == null || t.code != 0) {
                        return
                    }
                    if (t.data > 0) {
                        binding.textMineSort.text = t.data.toString()
                        binding.textMineSort.visibility = View.VISIBLE
                    } else {
                        binding.textMineSort.visibility = View.GONE
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        initJPush()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        getMessageCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabTocEvent(event: MainTabTocEvent) {
        val position = event.position
        selectTab(position, fragmentManager!!)
    }

    private fun getMessageCount() {
        // Counts are requested only when a non-blank token is stored.
        val token = SPUtils.getStringPreference(this, "slswApp", "token", "")
        if (token != null && !token.isBlank()) {
            geDtMessageCount()

            getAppUserMessageCount()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate, so EventBus does not keep delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Beta
     */
    private fun initBeta() {
        Beta.autoInit = true
        Beta.autoCheckUpgrade = true
        Beta.initDelay = 1000
        Beta.showInterruptedStrategy = true
        // Lets the upgrade prompt appear while this activity is in front.
        Beta.canShowUpgradeActs.add(MainActivity::class.java)
        // 初始化Bugly
        Bugly.init(App.instance, "YOUR_BUGLY_APP_ID", false)
    }

    /**
     * 极光推送
     */
    private fun initJPush() {
        // Push registration happens only when a user id is present. onLoginSuccessEvent calls this
        // again after login.
        if (App.instance.userId_2 == null) {
            return
        }
        JPushInterface.setDebugMode(true)
        JPushInterface.init(this@MainActivity)
        // The old alias is deleted with sequence 1. After 3000 ms the new one is set with sequence
        // 2, so the two JPush results can be told apart. The alias is the user id with "1"
        // appended, so id "42" becomes "421".
        JPushInterface.deleteAlias(this@MainActivity, 1)
        Handler().postDelayed({
            runOnUiThread {
                Log.e("AA", App.instance.userId_2 + "1")
                JPushInterface.setAlias(this@MainActivity, 2, App.instance.userId_2 + "1")
            }
        }, 3000)
    }

}
