/*
 * Gives every screen one start-up order and an Rx lifecycle. Each activity is registered with
 * AppManager on create and removed on destroy. Lifecycle events go into a BehaviorSubject, which
 * replays the latest event to each new subscriber. That lets bindUntilEvent end a request at the
 * chosen event, such as DESTROY.
 */
package com.bellevex.teacherjobs.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.bellevex.teacherjobs.utils.AppManager
import com.bellevex.teacherjobs.utils.ToastUtil
import com.bellevex.teacherjobs.views.loadingview.CustomWaitDialog
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Base of the app's screens: inflates the binding VB names, sets up the status bar, then calls
 * initView, initListener and initData in that order. Requests bind to its lifecycle with
 * bindUntilEvent; show()/dismiss() show and hide the loading dialog.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), LifecycleProvider<ActivityEvent>,
    View.OnClickListener {

    lateinit var binding: VB
    protected lateinit var mImmersionBar: ImmersionBar
    private var waitDialog: CustomWaitDialog? = null
    private val lifecycleSubject = BehaviorSubject.create<ActivityEvent>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // CREATE is emitted before the init hooks, so requests started in initData see it.
        lifecycleSubject.onNext(ActivityEvent.CREATE)
        AppManager.getInstance().addActivity(this)
        // binding is lateinit, so reading it before this line throws. Every init hook runs after
        // it.
        binding = inflateBinding(BaseBindingActivity::class.java, 0, layoutInflater)
        setContentView(binding.root)
        initImmersionBar()
        initView()
        initListener()
        initData()
    }

    /**
     * Open so a screen can pick another status-bar style. The default uses dark status-bar text.
     */
    open fun initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarDarkFont(true).init()
    }

    abstract fun initView()
    abstract fun initListener()
    abstract fun initData()

    fun toast(msg: String?) {
        ToastUtil.showShort(this, msg ?: "")
    }

    fun show() {
        // One dialog per screen, created on first use. Showing is skipped while the activity is
        // finishing.
        if (waitDialog == null) waitDialog = CustomWaitDialog(this)
        if (!isFinishing) waitDialog?.show()
    }

    fun dismiss() {
        waitDialog?.dismiss()
    }

    override fun lifecycle(): Observable<ActivityEvent> = lifecycleSubject.hide()

    override fun <T : Any?> bindUntilEvent(event: ActivityEvent): LifecycleTransformer<T> =
        RxLifecycle.bindUntilEvent(lifecycleSubject, event)

    override fun <T : Any?> bindToLifecycle(): LifecycleTransformer<T> = RxLifecycleAndroid.bindActivity(lifecycleSubject)

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(ActivityEvent.START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(ActivityEvent.RESUME)
    }

    override fun onPause() {
        // PAUSE, STOP and DESTROY go out before super, so bound requests end while the activity is
        // still whole.
        lifecycleSubject.onNext(ActivityEvent.PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        waitDialog?.dismiss()
        AppManager.getInstance().finishActivity(this)
        super.onDestroy()
    }
}
