/*
 * Lays out every adapter item in one pass as variable-sized rectangles on a columnCount-wide grid,
 * with no scrolling and no recycling by visibility. onLayoutChildren first caches each position's
 * span, and computeItemRects then turns the spans into pixel rects. Rows fill left to right, and
 * an item that overflows but fits under the previous item is stacked beneath it. layoutViews
 * measures each child to its rect and places it there.
 */
package com.dorvano.core.feature.landing.adapter

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.floor

internal class LandingGridManager(
    private val columnCount: Int,
    private val rowCount: Int,
    private val spanSizeLookup: (Int) -> SpanSize,
    private val cellAspectRatio: Float,
) : RecyclerView.LayoutManager() {

    init {
        isAutoMeasureEnabled = true
    }

    data class SpanSize(val spanWidth: Int, val spanHeight: Int)

    private val spanSizes = SparseArray<SpanSize>()
    private val childRects = SparseArray<Rect>()
    private val decorRect = Rect()

    override fun generateLayoutParams(context: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        val lp = super.generateLayoutParams(context, attrs)
        return lp
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        val lpp = super.generateLayoutParams(lp)
        return lpp
    }
    /**
     * Shrinks an AT_MOST or EXACTLY spec by the start and end space; for example, EXACTLY 500 with
     * 8 and 8 becomes EXACTLY 484. UNSPECIFIED specs and zero space pass through unchanged.
     */
    private fun adjustMeasureSpec(measureSpec: Int, paddingStart: Int, paddingEnd: Int): Int {
        if (paddingStart == 0 && paddingEnd == 0) {
            return measureSpec
        }
        val mode = View.MeasureSpec.getMode(measureSpec)
        return if (
            mode == View.MeasureSpec.AT_MOST ||
            mode == View.MeasureSpec.EXACTLY
        ) {
            val size = View.MeasureSpec.getSize(measureSpec)
            View.MeasureSpec.makeMeasureSpec(size - paddingStart - paddingEnd, mode)
        } else {
            measureSpec
        }
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        return super.checkLayoutParams(lp)
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Skips only an empty pre-layout or stateless pass. An empty real pass still runs and just
        // detaches the existing views.
        if (itemCount == 0 && (state == null || state.isPreLayout)) {
            return
        }

        // The span cache must be filled before computeItemRects reads it. Views are scrapped
        // before layoutViews re-adds all of them.
        buildSpanSizeCache()

        detachAndScrapAttachedViews(recycler!!)
        computeItemRects()
        layoutViews(recycler)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
    }

    private fun computeItemRects() {
        var offsetX = paddingLeft
        var offsetY = paddingTop

        var maxColHeight = 0


        // Usable width is the view width minus padding and a further 16. For example, 1019 wide
        // with no padding and 10 columns gives cellWidth 100 and modSpace 3, the x at which each
        // row starts.
        val spaceWidth = width - 8 - 8 - (paddingLeft + paddingRight)

        val cellWidth = spaceWidth / columnCount

        val modSpace = spaceWidth % columnCount

        val spaceHeight = height - paddingTop - paddingBottom

        // spaceHeight / rowCount is integer division done before the float multiply, so 1000 px
        // over 3 rows with a ratio of 0.5 gives floor(333 * 2) = 666.
        val cellHeight = floor(((spaceHeight / rowCount * (1 / cellAspectRatio)))).toInt()

        var shouldShift = false

        for (i in 0 until itemCount) {

            val span = spanSizes[i] ?: SpanSize(spanWidth = 10, spanHeight = 10)

            val width = (cellWidth * span.spanWidth)
            val height = (cellHeight * span.spanHeight)

            // The first item, and any item after a stacked one, opens a new row at modSpace and
            // keeps the carried offsetY.
            if (maxColHeight == 0 || shouldShift) {
                maxColHeight = 0
                offsetX = modSpace
                shouldShift = false
            } else {
                if (
                    offsetX + width > this.width
                ) {
                    // An item that overflows the full layout width is stacked under the previous
                    // item if their two heights fit within the row's tallest item. With width
                    // 1016, cellWidth 100 and cellHeight 50: item 0 (5x4) gets (0,0,500,200), item
                    // 1 (5x2) gets (500,0,1000,100), and item 2 (5x2) overflows. Because 100 + 100
                    // <= 200, item 2 lands at (500,100,1000,200). Otherwise the item starts a new
                    // row.
                    if (childRects[i - 1].height() + height <= maxColHeight) {
                        offsetY = childRects[i - 1].bottom
                        shouldShift = true
                        offsetX = childRects[i - 1].left
                    } else {
                        maxColHeight = 0
                        offsetX = modSpace
                        shouldShift = false
                    }
                } else {
                    // Fits on the current row: align with the previous item's top
                    offsetY = childRects[i - 1].top
                    shouldShift = false
                }
            }

            val rect = Rect(
                offsetX,
                offsetY,
                offsetX + width,
                offsetY + height
            )

            childRects.put(i, rect)

            offsetX += width

            // After a normal placement, offsetY becomes the row top plus its tallest item, which
            // is the next row's top if the next item wraps. After a stack, offsetY is the stacked
            // item's bottom (200 in the example), and the zeroed maxColHeight makes the next item
            // open a row there.
            if (shouldShift) {
                maxColHeight = 0
            } else {
                maxColHeight = maxOf(maxColHeight, height)
            }

            if (!shouldShift) {
                offsetY += maxColHeight
            } else {
                offsetY += height
            }
        }
    }

    private fun layoutViews(recycler: RecyclerView.Recycler) {
        for (i in 0 until itemCount) {
            val child = recycler.getViewForPosition(i)
            val rect = childRects[i]

            addView(child)
            val lp = child.layoutParams as RecyclerView.LayoutParams

            // Passing a non-negative rect size as the child dimension yields an EXACTLY spec of
            // that size, whatever the child's own layout params say.
            val childWidthSpec = getChildMeasureSpec(
                width,
                View.MeasureSpec.EXACTLY,
                paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin,
                rect.width(),
                lp.width == ViewGroup.LayoutParams.MATCH_PARENT
            )

            val childHeightSpec = getChildMeasureSpec(
                height,
                View.MeasureSpec.EXACTLY,
                paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin,
                rect.height(),
                lp.height == ViewGroup.LayoutParams.MATCH_PARENT
            )

            measureChildWithInsets(child, childWidthSpec, childHeightSpec)

            layoutDecorated(
                child,
                rect.left + lp.leftMargin,
                rect.top + lp.topMargin,
                rect.right - lp.rightMargin,
                rect.bottom - lp.bottomMargin
            )
        }
    }

    fun measureChildWithInsets(child: View,widthSpec: Int,heightSpec: Int) {
        // decorRect is reused for every child. Margins plus decoration insets are taken off both
        // specs, matching the area that layoutDecorated gives the child.
        calculateItemDecorationsForChild(child, decorRect)

        val lp = child.layoutParams as RecyclerView.LayoutParams
        child.measure(
            adjustMeasureSpec(widthSpec, lp.leftMargin + decorRect.left, lp.rightMargin + decorRect.right),
            adjustMeasureSpec(heightSpec, lp.topMargin + decorRect.top, lp.bottomMargin + decorRect.bottom)
        )
    }

    private fun buildSpanSizeCache() {
        spanSizes.clear()
        for (i in 0 until itemCount) {
            spanSizes.put(i, spanSizeLookup(i))
        }

    }

}
