package com.bellevex.teacherjobs.views

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out left to right at their own measured size, starting a new line when the next item
 * would pass the right edge. Scrolls vertically when the lines are taller than the list; with a
 * wrap_content height the list takes the height of all lines.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    private var totalHeight = 0
    private var scrollOffset = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            if (x + w > right && x > paddingLeft) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            layoutDecorated(view, x, y - scrollOffset, x + w, y + h - scrollOffset)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
        totalHeight = y + lineHeight + paddingBottom
        val clamped = scrollOffset.coerceIn(0, maxOf(totalHeight - height, 0))
        offsetChildrenVertical(scrollOffset - clamped)
        scrollOffset = clamped
    }

    override fun canScrollVertically(): Boolean = totalHeight > height

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val moved = (scrollOffset + dy).coerceIn(0, maxOf(totalHeight - height, 0)) - scrollOffset
        scrollOffset += moved
        offsetChildrenVertical(-moved)
        return moved
    }
}
