/*
 * Lays out numeric rating chips in two rows and keeps one of them selected. addRatingChip appends
 * a GARatingChip wired to one shared click listener, which resets the previously selected chip to
 * the normal style, styles the tapped chip as pressed and reports its value. onMeasure stores the
 * tallest chip height in rowHeight, and onLayout uses it to place the second row, so a measure
 * pass must run before layout. The first columnCount chips fill the top row, and the rest go on a
 * second row shifted by half a column.
 */
package com.dorvano.core.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getOnBackgroundColor
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor

class GANpsRatingChipLayout : ViewGroup {

    private val horizontalSpacing = 8
    private val columnCount = 6
    /**
     * Holds the tallest measured chip plus its vertical spacing. onMeasure writes it and onLayout
     * reads it as the offset of the second row.
     */
    private var rowHeight = 0
    private var chipListener: RatingChipInteractionListener? = null
    /**
     * Holds the selected chip's value, or -1 when nothing is selected. The click listener finds
     * the previous chip by position using this value, so each chip's value is expected to equal
     * its child index.
     */
    private var selectedIndex = -1

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * addView without explicit params takes them from generateDefaultLayoutParams, which the casts
     * in onMeasure and onLayout rely on.
     */
    fun addRatingChip(value: Int) {
        val ratingChip = GARatingChip(context).apply {
            this.value = value
            setOnClickListener(chipClickListener)
        }
        addView(ratingChip)
    }


    private val chipClickListener = View.OnClickListener { view: View ->
        val ratingChip = view as? GARatingChip ?: return@OnClickListener
        // Nothing is reset on the first selection or when the already selected chip is tapped
        // again; the pressed style and the callback are still applied.
        if (selectedIndex >= 0 && selectedIndex != ratingChip.value) {
            (getChildAt(selectedIndex) as GARatingChip).apply {
                background = ContextCompat.getDrawable(this@GANpsRatingChipLayout.context, R.drawable.ga_rating_background_normal)
                setTextColor(this@GANpsRatingChipLayout.context.getOnBackgroundColor())
            }
        }
        ratingChip.apply {
            background = ContextCompat.getDrawable(this@GANpsRatingChipLayout.context, R.drawable.ga_rating_background_pressed)
            setTextColor(this@GANpsRatingChipLayout.context.getOnPrimaryDarkColor())
        }
        selectedIndex = ratingChip.value
        chipListener?.onValueSelected(ratingChip.value)
    }

    /**
     * onMeasure and onLayout cast every child's params to this class, so only this class is
     * accepted.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        // Horizontal and vertical spacing both come from the same margin dimension.
        return LayoutParams(resources.getDimensionPixelSize(R.dimen.layout_nps_bottom_sheet_vote_layout_text_margin), resources.getDimensionPixelSize(R.dimen.layout_nps_bottom_sheet_vote_layout_text_margin))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        var x = horizontalSpacing
        var y = paddingTop
        val width = r - l
        val margins = resources.getDimensionPixelSize(R.dimen.layout_nps_bottom_sheet_vote_layout_text_margin)
        // Example: with a width of 600 and a margin of 20, columnWidth is 600 / 6 - 20 = 80. With
        // default params adding 20 per step, top-row chips start at x = 8, 108, 208 and so on.
        val columnWidth = width / columnCount - margins
        for (i in 0..columnCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                val layoutParams = child.layoutParams as LayoutParams
                child.layout(x, y, x + childWidth, y + childHeight)
                x += columnWidth + layoutParams.horizontalSpacing
            }
        }
        // Second row starts shifted by half a column
        x = horizontalSpacing * 2 + columnWidth / 2
        y += rowHeight
        // Every chip after the first columnCount goes on this single second row, and no further
        // rows are created.
        for (i in columnCount until childCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                val layoutParams = child.layoutParams as LayoutParams
                child.layout(x, y, x + childWidth, y + childHeight)
                x += columnWidth + layoutParams.horizontalSpacing
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var height = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
        val count = childCount
        var xPos = paddingLeft
        var yPos = paddingTop
        // Children get an AT_MOST height when the parent is AT_MOST and an unbounded height
        // otherwise, even under an EXACTLY spec.
        val childHeightMeasureSpec = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST) else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        var maxHeightInRow = 0
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                val layoutParams = child.layoutParams as LayoutParams
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), childHeightMeasureSpec)
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                // The maximum is never reset between rows, so it ends as the tallest chip plus
                // spacing across all children.
                maxHeightInRow = maxOf(maxHeightInRow, childHeight + layoutParams.verticalSpacing)
                if (xPos + childWidth > width) {
                    xPos = paddingLeft
                    yPos += maxHeightInRow
                }
                xPos += childWidth + layoutParams.horizontalSpacing
            }
        }
        rowHeight = maxHeightInRow
        // An unbounded spec wraps the content, and AT_MOST shrinks to the content only when the
        // content is smaller. EXACTLY keeps the spec size minus padding.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = yPos + maxHeightInRow
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            if (yPos + maxHeightInRow < height) {
                height = yPos + maxHeightInRow
            }
        }
        setMeasuredDimension(width, height)
    }

    class LayoutParams(val horizontalSpacing: Int, val verticalSpacing: Int) : ViewGroup.LayoutParams(0, 0)

    interface RatingChipInteractionListener{
        fun onValueSelected(number: Int)
    }

    fun setRatingChipInteractionListener(ratingChipInteractionListener: RatingChipInteractionListener){
        this.chipListener = ratingChipInteractionListener
    }
}
