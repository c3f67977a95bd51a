package com.bellevex.teacherjobs.utils

import android.app.Activity
import java.util.Stack

/** The stack of open activities, for finding, closing and leaving screens. */
class AppManager private constructor() {

    companion object {
        private val manager = AppManager()

        @JvmStatic
        fun getInstance(): AppManager = manager
    }

    private val activityStack = Stack<Activity>()

    /** The activity opened last. */
    val topActivity: Activity
        get() = activityStack.lastElement()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /** Removes [activity] from the stack and finishes it. */
    fun finishActivity(activity: Activity) {
        activityStack.remove(activity)
        if (!activity.isFinishing) activity.finish()
    }

    /** Finishes every activity except those of class [cls]. */
    fun finishOtherActivity(cls: Class<*>) {
        for (activity in activityStack.toList()) {
            if (activity.javaClass != cls) finishActivity(activity)
        }
    }

    fun isActivityExist(cls: Class<*>): Boolean = getActivity(cls) != null

    fun getActivity(cls: Class<*>): Activity? = activityStack.lastOrNull { it.javaClass == cls }

    fun finishAllActivity() {
        for (activity in activityStack.toList()) finishActivity(activity)
    }

    /** Leaves the app: closes every screen. */
    fun appExit() {
        finishAllActivity()
    }
}
