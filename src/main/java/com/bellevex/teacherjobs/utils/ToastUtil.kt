package com.bellevex.teacherjobs.utils

import android.content.Context
import android.widget.Toast
import com.bellevex.teacherjobs.App

object ToastUtil {

    @JvmStatic
    fun showShort(context: Context?, msg: String?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(context ?: App.instance, msg, Toast.LENGTH_SHORT).show()
    }

    /** A toast asked for by the React Native side; [duration] in seconds. */
    @JvmStatic
    fun show(msg: String?, duration: Double) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(App.instance, msg, if (duration > 2) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
