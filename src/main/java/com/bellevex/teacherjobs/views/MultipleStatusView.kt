package com.bellevex.teacherjobs.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Switches between its content (the children declared in the layout) and an empty-state text.
 */
class MultipleStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var emptyView: View? = null

    /** Hides the content and shows "暂无数据", created on first use. */
    fun showEmpty() {
        val empty = emptyView ?: TextView(context).apply {
            text = "暂无数据"
            textSize = 14f
            setTextColor(Color.GRAY)
            gravity = Gravity.CENTER
            emptyView = this
            addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        showOnly(empty)
    }

    fun showContent() {
        showOnly(null)
    }

    /** view == null shows every child except the empty view. */
    private fun showOnly(view: View?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val show = if (view == null) child !== emptyView else child === view
            child.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
