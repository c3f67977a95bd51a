package com.bellevex.teacherjobs.views.smartRefreshLayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.core.view.ScrollingView
import androidx.recyclerview.widget.RecyclerView
import com.bellevex.teacherjobs.views.smartRefreshLayout.api.RefreshLayout
import com.bellevex.teacherjobs.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener

/**
 * Pull-to-refresh container around one content child (usually a RecyclerView, possibly nested).
 * Pulling down while the list is at its top and releasing past the header height calls onRefresh;
 * the content stays pushed down under a spinner until finishRefresh. Reaching the bottom of the
 * list (by scrolling, or by dragging up when it can't scroll further) calls onLoadMore, if
 * load-more is enabled and the last load did not end with no more data. finishRefresh clears the
 * no-more-data state, so a fresh list can load more again.
 */
class SmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), RefreshLayout {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val headerHeight = (60 * resources.displayMetrics.density).toInt()
    private val header = ProgressBar(context).apply { visibility = View.GONE }
    private var listener: OnRefreshLoadMoreListener? = null
    private var enableLoadMore = true
    private var noMoreData = false
    private var refreshing = false
    private var loading = false
    private var dragging = false
    private var downY = 0f

    private val content: View?
        get() = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== header }

    override fun onFinishInflate() {
        super.onFinishInflate()
        (scrollTarget(content) as? RecyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
            }
        })
        val size = headerHeight / 2
        addView(header, LayoutParams(size, size, Gravity.CENTER_HORIZONTAL or Gravity.TOP).apply {
            topMargin = (headerHeight - size) / 2
        })
    }

    /** The first scrolling view inside the content, depth first; the content itself if none. */
    private fun scrollTarget(v: View?): View? {
        if (v is ScrollingView || v is AbsListView || v is ScrollView) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) scrollTarget(v.getChildAt(i))?.let { return it }
        return null
    }

    /** A hidden list (e.g. behind an empty view) counts as not scrollable. */
    private fun canScroll(direction: Int): Boolean {
        val target = scrollTarget(content) ?: content ?: return false
        return target.isShown && target.canScrollVertically(direction)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> onMove(ev.y - downY)
        }
        return dragging
    }

    /** Gets the events once dragging started, or all of them when no child took the touch. */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                if (onMove(dy)) moveContent(minOf((dy - touchSlop) / 2, headerHeight * 2f))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                if ((content?.translationY ?: 0f) >= headerHeight) startRefresh() else moveContent(0f)
            }
        }
        return true
    }

    private fun onMove(dy: Float): Boolean {
        if (!dragging && dy > touchSlop && !refreshing && !loading && !canScroll(-1)) dragging = true
        else if (!dragging && dy < -touchSlop && !canScroll(1)) loadMore()
        return dragging
    }

    private fun moveContent(y: Float) {
        content?.translationY = maxOf(y, 0f)
        header.visibility = if (y > 0) View.VISIBLE else View.GONE
    }

    private fun startRefresh() {
        refreshing = true
        moveContent(headerHeight.toFloat())
        listener?.onRefresh(this)
    }

    private fun loadMore() {
        if (enableLoadMore && !noMoreData && !refreshing && !loading && listener != null) {
            loading = true
            listener?.onLoadMore(this)
        }
    }

    override fun setEnableLoadMore(enabled: Boolean) {
        enableLoadMore = enabled
    }

    override fun setOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener?) {
        this.listener = listener
    }

    /** Shows the refreshing header and calls onRefresh at once, unless a refresh or load is running. */
    override fun autoRefresh() {
        if (!refreshing && !loading) startRefresh()
    }

    override fun finishRefresh() {
        refreshing = false
        noMoreData = false
        moveContent(0f)
    }

    override fun finishLoadMore() {
        loading = false
    }

    override fun finishLoadMoreWithNoMoreData() {
        loading = false
        noMoreData = true
    }
}
