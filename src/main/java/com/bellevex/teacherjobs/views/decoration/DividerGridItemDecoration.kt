/*
 * Builder turns dimension and colour resources into pixel sizes and a colour int, and build hands
 * them to the private constructor. RecyclerView first asks getItemOffsets to reserve strips left,
 * right and below each cell. onDraw then paints every reserved strip of each attached child with
 * one Paint, beneath the children.
 */
package com.bellevex.teacherjobs.views.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Coloured grid lines between the cells of a grid: horizontalSpan is the thickness of the lines
 * between rows, verticalSpan that of the lines between columns. The outer left and right edges get
 * none; the last row gets a line under it only with showLastLine.
 */
class DividerGridItemDecoration private constructor(
    private val horizontalSpan: Int,
    private val verticalSpan: Int,
    color: Int,
    private val showLastLine: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any layout manager other than a GridLayoutManager is treated as a single column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = state.itemCount
        // Index of the first item in the last row. With 7 items in 3 columns, 7 % 3 = 1 gives 6;
        // with 6 items the remainder 0 counts as a full row, giving 3.
        val lastRowStart = itemCount - (if (itemCount % spanCount == 0) spanCount else itemCount % spanCount)
        val column = position % spanCount
        // Each column gives up the same total width. With verticalSpan 9 and 3 columns, the
        // left/right pairs are 0/6, 3/3 and 6/0, so a right offset plus the next column's left
        // offset always sums to 9.
        outRect.left = column * verticalSpan / spanCount
        outRect.right = verticalSpan - (column + 1) * verticalSpan / spanCount
        // No cell gets a top offset, so each line between rows is the bottom offset of the cell
        // above.
        outRect.bottom = if (position < lastRowStart || showLastLine) horizontalSpan else 0
    }

    /** Fills each cell's offsets (the strips around the child) with the colour. */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lm = parent.layoutManager ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val l = lm.getDecoratedLeft(child).toFloat()
            val t = lm.getDecoratedTop(child).toFloat()
            val r = lm.getDecoratedRight(child).toFloat()
            val b = lm.getDecoratedBottom(child).toFloat()
            // The top and bottom strips span the full decorated width and cover the corners; the
            // left and right strips fill only the child's height between them.
            c.drawRect(l, t, r, child.top.toFloat(), paint)
            c.drawRect(l, child.bottom.toFloat(), r, b, paint)
            c.drawRect(l, child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), r, child.bottom.toFloat(), paint)
        }
    }

    class Builder(private val context: Context) {
        private var horizontalSpan = 0
        private var verticalSpan = 0
        /**
         * Colour 0 is fully transparent, so the lines stay invisible unless setColorResource is
         * called.
         */
        private var color = 0
        private var showLastLine = false

        fun setHorizontalSpan(@DimenRes id: Int) = apply {
            horizontalSpan = context.resources.getDimensionPixelSize(id)
        }

        fun setVerticalSpan(@DimenRes id: Int) = apply {
            verticalSpan = context.resources.getDimensionPixelSize(id)
        }

        fun setColorResource(@ColorRes id: Int) = apply {
            color = ContextCompat.getColor(context, id)
        }

        fun setShowLastLine(show: Boolean) = apply {
            showLastLine = show
        }

        fun build() = DividerGridItemDecoration(horizontalSpan, verticalSpan, color, showLastLine)
    }
}
