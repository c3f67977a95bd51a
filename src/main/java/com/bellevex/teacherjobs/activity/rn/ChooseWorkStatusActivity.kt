/*
 * Opens ChooseWorkStateFragment 500 ms after creation with path and the "id" parsed from params.
 * If state is already saved when the delay fires, the whole Runnable is kept in pendingShow and
 * re-run from onPostResume, which parses params again. The shared handler has all its callbacks
 * removed in onDestroy, so a pending delayed show cannot fire after destruction.
 */
package com.bellevex.teacherjobs.activity.rn

import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.fragments.dialog.ChooseWorkStateFragment
import com.bellevex.teacherjobs.utils.AppManager
import org.json.JSONObject

class ChooseWorkStatusActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        AppManager.getInstance().addActivity(this)
        initImmersionBar()
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (supportFragmentManager.isStateSaved) {
                    // Here this is the anonymous Runnable itself, so onPostResume can repeat the
                    // whole show step.
                    pendingShow = this
                    return
                }
                var id = ""
                // Blank params, invalid JSON or a missing "id" key all give id "".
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
                val dialog = ChooseWorkStateFragment().newInstance(path, id)
                dialog.show(supportFragmentManager, "ChooseWorkStateFragment")
            }

        }, 500)
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)?.fitsSystemWindows(false)
            ?.statusBarDarkFont(true)
            ?.statusBarColor(R.color.transparent)
            ?.init()
    }

    /**
     * The handler is initialized at construction, before onCreate posts to it, and it is bound to
     * the main thread.
     */
    private val handler = Handler()

    private var pendingShow: Runnable? = null

    override fun onPostResume() {
        super.onPostResume()
        // pendingShow is cleared before running, so the show is not repeated on a later resume.
        pendingShow?.let {
            pendingShow = null
            it.run()
        }
    }

    @JvmField
    var moduleName: String = ""

    @JvmField
    var path: String = ""


    @JvmField
    var params: String = ""


    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message on this handler, including an
        // unfired 500 ms show.
        handler.removeCallbacksAndMessages(null)
        AppManager.getInstance().finishActivity(this)
    }
}
