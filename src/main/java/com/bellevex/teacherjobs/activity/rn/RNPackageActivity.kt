/*
 * Hosts a React Native screen. After route injection, it starts the component named moduleName on
 * the app's shared ReactInstanceManager and passes path and params as initial props. Pause,
 * resume, destroy, back and menu-key events are forwarded to that manager. When JS does not handle
 * back, the manager calls invokeDefaultOnBackPressed, which falls through to the platform's
 * default back. Callers can toggle a wait dialog through show and dismiss.
 */
package com.bellevex.teacherjobs.activity.rn

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.gyf.immersionbar.ImmersionBar
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.utils.AppManager
import com.bellevex.teacherjobs.views.loadingview.CustomWaitDialog

class RNPackageActivity : Activity(), DefaultHardwareBackBtnHandler {

    private var mReactRootView: ReactRootView? = null
    private var mReactInstanceManager: ReactInstanceManager? = null
    private var mCustomDialog: CustomWaitDialog? = null

    @JvmField
    var moduleName: String = ""

    @JvmField
    var path: String = ""


    @JvmField
    var params: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before startReactApplication, which reads moduleName, path and
        // params.
        ARouter.getInstance().inject(this)
        mReactRootView = ReactRootView(this)
        initImmersionBar()
        // The !! throws NullPointerException if App has no reactNativeHost.
        mReactInstanceManager =
            App.getInstance().reactNativeHost!!.reactInstanceManager
        // For example, path "a" and params "{}" reach the root component as two string props.
        val props = Bundle()
        props.putString("path", path)
        props.putString("params", params)
        mReactRootView!!.startReactApplication(
            mReactInstanceManager,
            moduleName,
            props
        )
        setContentView(mReactRootView)
        // The wait dialog is created once here and reused by show and dismiss.
        mCustomDialog = CustomWaitDialog(this, false)
        AppManager.getInstance().addActivity(this)
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)?.fitsSystemWindows(false)
            ?.statusBarDarkFont(true)
            ?.statusBarColor(R.color.white)
            ?.init()
    }

    override fun invokeDefaultOnBackPressed() {
        // This calls Activity.onBackPressed directly, skipping the override below, which would
        // hand the event back to React again.
        super.onBackPressed()
    }


    fun show() {
        mCustomDialog?.show()
    }

    fun dismiss() {
        mCustomDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        if (mReactInstanceManager != null) {
            mReactInstanceManager!!.onHostPause(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (mReactInstanceManager != null) {
            // Passing this as the back-button handler lets the manager call
            // invokeDefaultOnBackPressed when JS leaves back unhandled.
            mReactInstanceManager!!.onHostResume(
                this,
                this as DefaultHardwareBackBtnHandler
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mReactInstanceManager != null) {
            // The host is destroyed first, then the root view is unmounted, so the React component
            // does not outlive this activity.
            mReactInstanceManager!!.onHostDestroy(this)
        }
        mReactRootView?.unmountReactApplication()
        AppManager.getInstance().finishActivity(this)
    }

    /**
     * With a manager, back goes to React first; the platform default runs only through
     * invokeDefaultOnBackPressed.
     */
    override fun onBackPressed() {
        if (mReactInstanceManager != null) {
            mReactInstanceManager!!.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // The menu key opens React Native's developer options dialog, and returning true consumes
        // the key.
        if (keyCode == KeyEvent.KEYCODE_MENU
            && mReactInstanceManager != null
        ) {
            mReactInstanceManager!!.showDevOptionsDialog()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }


}
