package com.bellevex.teacherjobs.utils

/** Tells a repeated tap within a short time from a new one. */
object ButtonUtils {
    private var lastClickTime = 0L
    private var lastButtonId = -1

    @JvmStatic
    fun isFastDoubleClick(): Boolean = isFastDoubleClick(-1, 1000)

    /** True when the view [buttonId] was tapped less than [diff] ms ago. */
    @JvmStatic
    fun isFastDoubleClick(buttonId: Int, diff: Long): Boolean {
        val time = System.currentTimeMillis()
        val fast = lastButtonId == buttonId && lastClickTime > 0 && time - lastClickTime < diff
        lastClickTime = time
        lastButtonId = buttonId
        return fast
    }
}
