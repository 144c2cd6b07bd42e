package com.dorvano.core.feature.landing.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Places items on a grid of columns equal-width cells, each cell cellAspectRatio times as wide
 * as it is high. An item covers the columnSpan by rowSpan cells its SpanInfo gives and takes the
 * first free place, row by row from the top left. All items are laid out in every pass and the
 * height follows the rows used.
 */
class SpannedGridLayoutManager(
    private val spanLookup: GridSpanLookup,
    private val columns: Int,
    private val cellAspectRatio: Float,
) : RecyclerView.LayoutManager() {

    fun interface GridSpanLookup {
        fun getSpanInfo(position: Int): SpanInfo
    }

    data class SpanInfo(val columnSpan: Int, val rowSpan: Int)

    private val decorRect = Rect()

    init {
        isAutoMeasureEnabled = true
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) {
            return
        }
        val cellWidth = (width - paddingLeft - paddingRight) / columns
        val cellHeight = (cellWidth / cellAspectRatio).toInt()
        // occupied[row][column] marks the cells already covered by an item
        val occupied = ArrayList<BooleanArray>()

        for (position in 0 until itemCount) {
            val span = spanLookup.getSpanInfo(position)
            val columnSpan = span.columnSpan.coerceIn(1, columns)
            val rowSpan = span.rowSpan.coerceAtLeast(1)

            var row = 0
            var column = 0
            while (!isFree(occupied, row, column, columnSpan, rowSpan)) {
                column++
                if (column + columnSpan > columns) {
                    column = 0
                    row++
                }
            }
            for (r in row until row + rowSpan) {
                while (occupied.size <= r) {
                    occupied.add(BooleanArray(columns))
                }
                for (c in column until column + columnSpan) {
                    occupied[r][c] = true
                }
            }

            val left = paddingLeft + column * cellWidth
            val top = paddingTop + row * cellHeight
            val itemWidth = columnSpan * cellWidth
            val itemHeight = rowSpan * cellHeight

            val child = recycler.getViewForPosition(position)
            addView(child)
            calculateItemDecorationsForChild(child, decorRect)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            child.measure(
                View.MeasureSpec.makeMeasureSpec(
                    (itemWidth - decorRect.left - decorRect.right - lp.leftMargin - lp.rightMargin).coerceAtLeast(0),
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    (itemHeight - decorRect.top - decorRect.bottom - lp.topMargin - lp.bottomMargin).coerceAtLeast(0),
                    View.MeasureSpec.EXACTLY
                )
            )
            layoutDecoratedWithMargins(child, left, top, left + itemWidth, top + itemHeight)
        }
    }

    private fun isFree(occupied: List<BooleanArray>, row: Int, column: Int, columnSpan: Int, rowSpan: Int): Boolean {
        for (r in row until row + rowSpan) {
            if (r >= occupied.size) {
                return true
            }
            for (c in column until column + columnSpan) {
                if (occupied[r][c]) {
                    return false
                }
            }
        }
        return true
    }
}
