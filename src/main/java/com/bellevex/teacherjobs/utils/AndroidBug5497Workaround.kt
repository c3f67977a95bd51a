package com.bellevex.teacherjobs.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * In full-screen or translucent-status-bar windows adjustResize does not shrink the layout when
 * the soft keyboard opens, so fields near the bottom end up under it. This watches the visible
 * part of the window and sets the content view's height to it while the keyboard covers more than
 * a quarter of the screen, and back to the full height when it closes.
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {

    private val child: View = (activity.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
    private var usableHeightPrevious = 0

    init {
        child.viewTreeObserver.addOnGlobalLayoutListener { resizeChild() }
    }

    private fun resizeChild() {
        val r = Rect()
        child.getWindowVisibleDisplayFrame(r)
        // The content starts at the top of the screen, under the status bar.
        val usableHeightNow = r.bottom
        if (usableHeightNow == usableHeightPrevious) return
        val fullHeight = child.rootView.height
        val keyboardHeight = fullHeight - usableHeightNow
        child.layoutParams.height = if (keyboardHeight > fullHeight / 4) usableHeightNow else fullHeight
        child.requestLayout()
        usableHeightPrevious = usableHeightNow
    }

    companion object {
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }
}
