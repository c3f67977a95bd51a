package com.bellevex.teacherjobs.views

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/** A main-thread Handler that holds its activity weakly and drops what is due after the activity finished. */
class MyHandler(activity: Activity) : Handler(Looper.getMainLooper()) {
    private val activityRef = WeakReference(activity)

    override fun dispatchMessage(msg: Message) {
        val activity = activityRef.get()
        if (activity != null && !activity.isFinishing) super.dispatchMessage(msg)
    }
}
