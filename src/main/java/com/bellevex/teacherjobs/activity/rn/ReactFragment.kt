/*
 * Hosts a React Native screen inside a fragment. onAttach creates the root view and takes the
 * instance manager from the application's React Native host, and onCreateView returns that same
 * view. onActivityCreated then starts the "teacherjobs" component, passing path and params from
 * the fragment arguments as initial properties. Pause, resume and destroy are forwarded to the
 * instance manager, and destroy also unmounts the React application from the root view.
 */
package com.bellevex.teacherjobs.activity.rn

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.gyf.immersionbar.components.SimpleImmersionFragment
import com.bellevex.teacherjobs.App

class ReactFragment : SimpleImmersionFragment() {
    private var mReactRootView: ReactRootView? = null
    private var mReactInstanceManager: ReactInstanceManager? = null
    private var path: String = ""
    private var params: String = ""

    // initial bundle
    private var mBundle: Bundle? = null


    /**
     * Builds a separate fragment whose arguments carry path and params under the keys that
     * onActivityCreated reads back.
     */
    fun newInstance(path: String, params: String): ReactFragment {
        val mReactFragment = ReactFragment()
        val bundle = Bundle()
        bundle.putString("path", path)
        bundle.putString("params", params)
        mReactFragment.arguments = bundle
        return mReactFragment
    }



    override fun initImmersionBar() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The root view is created here because onCreateView, which runs after onAttach, returns
        // it as the fragment's view.
        mReactRootView = ReactRootView(activity)
        val reactNativeHost = App.instance.reactNativeHost!!
        mReactInstanceManager = reactNativeHost.reactInstanceManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return mReactRootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (arguments != null) {
            // A key that is missing from the arguments falls back to an empty string instead of
            // null.
            path = requireArguments().getString("path", "")
            params = requireArguments().getString("params", "")
        }
        mBundle = Bundle()
        mBundle!!.putString("path", path)
        mBundle!!.putString("params", params)

        // Needs both the root view and the instance manager from onAttach, and mBundle becomes the
        // component's initial properties.
        mReactRootView!!.startReactApplication(mReactInstanceManager, "teacherjobs", mBundle)
    }

    override fun onPause() {
        super.onPause()
        if (mReactInstanceManager != null) {
            mReactInstanceManager!!.onHostPause(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        if (mReactInstanceManager != null) {
            mReactInstanceManager!!.onHostResume(activity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mReactInstanceManager != null) {
            mReactInstanceManager!!.onHostDestroy(activity)
        }
        // Unmounting detaches the component from this root view once the fragment is destroyed.
        if (mReactRootView != null) {
            mReactRootView!!.unmountReactApplication()
        }
    }

}
