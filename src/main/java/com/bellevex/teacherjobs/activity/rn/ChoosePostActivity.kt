/*
 * Opens ChoosePostTypeFragment half a second after creation. It passes the "id" read from the JSON
 * in params, or "", together with the value 1. If the fragment manager has already saved state
 * when the delay ends, the id is kept in pendingId and the dialog is shown from onPostResume
 * instead. This is needed because DialogFragment.show commits a transaction, which throws once
 * state is saved.
 */
package com.bellevex.teacherjobs.activity.rn

import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.fragments.dialog.ChoosePostTypeFragment
import com.bellevex.teacherjobs.utils.AppManager
import org.json.JSONObject

class ChoosePostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        AppManager.getInstance().addActivity(this)
        initImmersionBar()
        // The Handler is created on the main thread, so run() executes there 500 ms later.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                var id = ""
                // For example, params {"id":"12"} gives id "12"; blank params, a missing key or
                // invalid JSON give "".
                if (!params.isNullOrBlank()) {
                    try {
                        val obj = JSONObject(params)
                        if (obj.has("id")) {
                            id = obj.getString("id")
                        }
                    } catch (e: Exception) {
                        id = ""
                        e.printStackTrace()
                    }
                }
                // A finishing or destroyed activity gets no dialog and no pending id.
                if (isFinishing || isDestroyed) return
                if (supportFragmentManager.isStateSaved) {
                    pendingId = id
                    return
                }
                val dialog = ChoosePostTypeFragment().newInstance(id, 1)
                dialog.show(supportFragmentManager, "ChooseSubjectFragment")
            }

        }, 500)
    }

    private var pendingId: String? = null

    override fun onPostResume() {
        super.onPostResume()
        // pendingId is cleared before showing, so a later resume does not open a second dialog.
        val id = pendingId ?: return
        pendingId = null
        ChoosePostTypeFragment().newInstance(id, 1).show(supportFragmentManager, "ChooseSubjectFragment")
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)?.fitsSystemWindows(false)
            ?.statusBarDarkFont(true)
            ?.statusBarColor(R.color.transparent)
            ?.init()
    }

    @JvmField
    var moduleName: String = ""

    @JvmField
    var path: String = ""


    @JvmField
    var params: String = ""

    override fun onDestroy() {
        super.onDestroy()
        AppManager.getInstance().finishActivity(this)
    }
}
