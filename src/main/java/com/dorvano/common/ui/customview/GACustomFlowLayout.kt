/*
 * Lays children out left to right and wraps to a new row when the next child would pass the
 * available width, skipping GONE children. onMeasure measures each child, totals the rows and
 * stores one row step in rowHeight, and onLayout reuses that step to place the rows. Gaps come
 * from each child's nested LayoutParams, which are the only params type this layout accepts.
 */
package com.dorvano.common.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class GACustomFlowLayout : ViewGroup {

    /**
     * The largest child height plus vertical spacing among all visible children, taken as the step
     * between every pair of rows.
     */
    private var rowHeight = 0

    private val defaultHorizontalSpacing = 1
    private val defaultVerticalSpacing = 1

    /**
     * The size passed to the superclass is 0 by 0; horizontalSpacing follows the child in its row,
     * and verticalSpacing is added to its height when the row step is computed.
     */
    class LayoutParams(
        val horizontalSpacing: Int,
        val verticalSpacing: Int
    ) : ViewGroup.LayoutParams(0, 0)

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LayoutParams
    }

    /**
     * Used when a child without params is added, giving 1 pixel of spacing each way.
     */
    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams(defaultHorizontalSpacing, defaultVerticalSpacing)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        val width = r - l
        var xpos = paddingLeft
        var ypos = paddingTop
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            if (child.visibility != View.GONE) {
                val childWidth: Int = child.getMeasuredWidth()
                val childHeight: Int = child.getMeasuredHeight()
                val lp = child.layoutParams as LayoutParams
                // The test is against the full width r - l. Example: width 300, paddingLeft 10,
                // 100-wide children with spacing 1 sit at x 10 and 111, and the third wraps
                // because 212 + 100 > 300.
                if (xpos + childWidth > width) {
                    xpos = paddingLeft
                    ypos += rowHeight
                }
                child.layout(xpos, ypos, xpos + childWidth, ypos + childHeight)
                xpos += childWidth + lp.horizontalSpacing
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val allowedWidth = widthSize - paddingLeft - paddingRight
        var allowedHeight = heightSize - paddingTop - paddingBottom
        val childCount = childCount
        var xpos = paddingLeft
        var ypos = paddingTop
        var childHeightMeasureSpec: Int
        // Children get an AT_MOST height limit only when this view does; with EXACTLY or
        // UNSPECIFIED they are measured unconstrained.
        childHeightMeasureSpec = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            MeasureSpec.makeMeasureSpec(allowedHeight, MeasureSpec.AT_MOST)
        } else {
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        }
        var maxHeight = 0
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            if (child.visibility != GONE) {
                val lp = child.layoutParams as LayoutParams
                child.measure(
                    MeasureSpec.makeMeasureSpec(allowedWidth, MeasureSpec.AT_MOST),
                    childHeightMeasureSpec
                )
                val childWidth: Int = child.getMeasuredWidth()
                // Running maximum over all children so far, so a later, taller child enlarges
                // later row steps but not the ones already added.
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.verticalSpacing)
                // Example: with allowedWidth 200, 80-wide and 40-tall children with spacing 1 give
                // x 0 and 81, and the third wraps at 162 + 80 > 200, moving ypos to 41.
                if (xpos + childWidth > allowedWidth) {
                    xpos = paddingLeft
                    ypos += maxHeight
                }
                xpos += childWidth + lp.horizontalSpacing
            }
        }
        rowHeight = maxHeight
        // UNSPECIFIED takes the content height, AT_MOST takes the smaller of content and limit,
        // and EXACTLY keeps the size minus vertical padding; the content height includes the top
        // padding.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            allowedHeight = ypos + maxHeight
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            if (ypos + maxHeight < allowedHeight) {
                allowedHeight = ypos + maxHeight
            }
        }
        // The width reported is the spec size minus horizontal padding.
        setMeasuredDimension(allowedWidth, allowedHeight)
    }
}
