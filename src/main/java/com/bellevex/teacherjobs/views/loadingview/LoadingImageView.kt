/*
 * An ObjectAnimator drives the view's rotation, and the attach, detach and visibility callbacks
 * start or cancel it so it runs only while the view is on screen.
 */
package com.bellevex.teacherjobs.views.loadingview

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * Loading indicator: its image turns round once a second while the view is attached and visible.
 */
class LoadingImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val spin = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isShown also checks every ancestor, so a view attached inside a hidden parent waits for
        // a visibility change.
        if (isShown) spin.start()
    }

    override fun onDetachedFromWindow() {
        spin.cancel()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Before attachment, onAttachedToWindow makes the decision instead.
        if (!isAttachedToWindow) return
        if (isShown) {
            // The isStarted check keeps a second visible change from restarting the turn at 0°.
            if (!spin.isStarted) spin.start()
        } else {
            spin.cancel()
        }
    }
}
