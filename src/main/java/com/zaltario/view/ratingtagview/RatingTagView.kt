/*
 * Lays out selectable rating tags as TextViews in wrapping rows, showing at most defaultRowCount
 * rows until expanded. setRatingTags rebuilds every child from the RatingTag list and always
 * appends a show/hide toggle as the last child, so onMeasure and onLayout treat all earlier
 * children as tags. Tapping a tag flips its id in selectedTags, restyles it and notifies the
 * listener. Tapping the toggle rebuilds the children with the new expanded state and keeps the
 * selection. onMeasure must run before onLayout, because it sets the hasOverflow and rowHeight
 * values that onLayout reads.
 */
package com.zaltario.view.ratingtagview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.zaltario.R
import kotlin.math.max

internal class RatingTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Both callbacks have empty default bodies, so an implementer overrides only what it needs.
     */
    interface RatingTagsListener {
        fun onSelectionChanged(selectedTags: List<String>) {}
        fun onTagsCleared() {}
    }

    /**
     * Assigned in setRatingTags before addToggleButton runs, because the toggle reuses it.
     */
    private lateinit var tagLayoutParams: MarginLayoutParams

    private var ratingTags: List<RatingTag> = emptyList()
    private var listener: RatingTagsListener? = null
    /**
     * Ids in the order they were tapped; expand and collapse keep them because they rebuild with
     * clearSelection false.
     */
    var selectedTags: MutableList<String> = mutableListOf()
    /**
     * The setter only stores the value, so a change is read on the next measure and layout pass.
     */
    private var defaultRowCount = 2

    /**
     * When false, taps on tags and on the toggle are ignored, but tag styles stay as they are.
     */
    private var tagEnabled = true

    /**
     * Written by onMeasure and read by onLayout to decide whether the toggle is placed.
     */
    private var hasOverflow = false

    private var expanded: Boolean = false

    fun setRatingTagsListener(ratingTagsListener: RatingTagsListener) {
        listener = ratingTagsListener
    }

    fun setDefaultRowCount(noOfRowsToShow: Int) {
        defaultRowCount = noOfRowsToShow
    }

    fun setTagEnabled(enabled: Boolean) {
        tagEnabled = enabled
    }

    /**
     * Every call drops and rebuilds all children. With clearSelection true it also collapses,
     * empties selectedTags and calls onTagsCleared, so the new tags all start unselected.
     */
    fun setRatingTags(ratingTags: List<RatingTag>, clearSelection: Boolean = true) {
        if (childCount > 0) removeAllViews()
        if (clearSelection) {
            expanded = false
            clearSelectedTags()
            listener?.onTagsCleared()
        }
        this.ratingTags = ratingTags
        val params =  MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        // Each side gets half the dimension, so two neighbouring tags end up one full margin
        // apart.
        params.leftMargin = resources.getDimensionPixelSize(R.dimen.rating_tag_horizontal_margin) / 2
        params.rightMargin = resources.getDimensionPixelSize(R.dimen.rating_tag_horizontal_margin) / 2
        params.topMargin = resources.getDimensionPixelSize(R.dimen.rating_tag_vertical_margin) / 2
        params.bottomMargin = resources.getDimensionPixelSize(R.dimen.rating_tag_vertical_margin) / 2

        tagLayoutParams = params

        val size = ratingTags.size
        for (i in 0 until size) {
            val textView = TextView(context)
            val tagId = ratingTags[i].id
            var tagTitle = ratingTags[i].title
            // Reapplies the selected style when expand or collapse rebuild the children.
            val isSelected = selectedTags.contains(tagId)

            // Longer titles are cut, so a 45-character title shows only its first 30 characters.
            if (tagTitle.length > MAX_TAG_LETTER) {
                tagTitle = tagTitle.substring(0, MAX_TAG_LETTER)
            }

            textView.text = tagTitle
            textView.maxLines = 1
            // onClick reads this id to find which tag was tapped.
            textView.tag = tagId
            updateTagStyle(textView, isSelected)
            textView.layoutParams = tagLayoutParams
            textView.setOnClickListener(this)
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, textView.resources.getDimension(R.dimen.rate_tag_text_size)
            )

            addView(textView)
        }

        // Measure and layout rely on the toggle being the final child.
        addToggleButton()
    }

    private fun addToggleButton() {
        // Shows the show-all text with a down arrow while collapsed and the hide text with an up
        // arrow while expanded. It has no tag and uses its own click handler instead of onClick.
        val button = TextView(context).also { it ->
            updateToggleLabel(it, !expanded)
            it.compoundDrawablePadding =
                it.resources.getDimensionPixelSize(R.dimen.rating_toggle_compound_drawable_margin)
            it.setTextColor(it.context.getPrimaryColor())
            it.layoutParams = tagLayoutParams
            it.setOnClickListener { view -> handleToggleClick(view) }
        }
        addView(button)
    }

    private fun handleToggleClick(clickedView: View) {
        if (!tagEnabled) {
            return
        }
        // Both paths rebuild all children, and adding views requests a new measure and layout.
        if (expanded) collapse() else expand()
    }

    private fun expand() {
        expanded = true
        setRatingTags(ratingTags, false)
    }

    fun collapse() {
        expanded = false
        setRatingTags(ratingTags, false)
    }

    private fun updateToggleLabel(toggleButton: TextView, toExpand: Boolean) {
        if (toExpand) {
            toggleButton.text = toggleButton.resources.getText(R.string.rating_show_all_tags)
            toggleButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(toggleButton.context, R.drawable.ic_arrow_down),
                null,
            )
        } else {
            toggleButton.text = toggleButton.resources.getText(R.string.rating_hide_tags)
            toggleButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(toggleButton.context, R.drawable.ic_arrow_up),
                null,
            )
        }
    }

    /**
     * Gives children inflated from XML MarginLayoutParams, which measure and layout cast to.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    fun clearSelectedTags() {
        selectedTags.clear()
    }

    private fun updateTagStyle(tag: View, isSelected: Boolean) {
        if (isSelected) {
            tag.background = ContextCompat.getDrawable(context, R.drawable.ga_rating_tag_selected)
            (tag as TextView).setTextColor(
                context.resolveColorAttribute(R.attr.colorOnPrimaryDark)
            )
        } else {
            tag.background = ContextCompat.getDrawable(context, R.drawable.ga_rating_tag_deselected)
            (tag as TextView).setTextColor(context.getOnSurfaceDarkColor())
        }
    }

    override fun onClick(view: View) {
        if (!tagEnabled) {
            return
        }

        // Only tag TextViews carry a tag, so any other view is ignored.
        val tagId = view.tag?.toString() ?: return

        if (selectedTags.contains(tagId)) {
            updateTagStyle(view, false)
            selectedTags.remove(tagId)
        } else {
            updateTagStyle(view, true)
            selectedTags.add(tagId)
        }
        // The listener gets selectedTags itself, so later taps change the list it holds.
        listener?.onSelectionChanged(selectedTags)
    }

    //region ViewGroup implementation

    private var rowHeight = 0

    /**
     * Places tags left to right and wraps when the next tag plus its margins would pass the view's
     * width. Every row moves y down by the single rowHeight saved by onMeasure, so rows are
     * treated as equal in height.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = width
        // Leaves out the last child, the toggle, which is placed on its own below the tags.
        val size = childCount - 1

        var x = 0
        var y = 0

        var row = 0

        for (i in 0 until size) {
            val child = getChildAt(i)
            if (child.visibility == GONE) {
                continue
            }

            val lp = child.layoutParams as MarginLayoutParams

            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            val rowWidth = childWidth + x + lp.leftMargin + lp.rightMargin
            if (rowWidth > width) {
                // Moving to next row
                x = 0
                row++
                y += rowHeight
            }

            // While collapsed, stops at the first tag that would start row defaultRowCount, so
            // with the default of 2 only rows 0 and 1 are placed.
            if (!expanded && row == defaultRowCount) {
                break
            }

            child.layout(
                x + lp.leftMargin, y + lp.topMargin,
                x + lp.leftMargin + childWidth,
                y + lp.topMargin + childHeight,
            )

            x += childWidth + lp.leftMargin + lp.rightMargin
        }

        // Adds the last row's height unless placement stopped at the row limit.
        if (expanded || row != defaultRowCount) {
            y += rowHeight
        }

        // Set toggle more/less to bottom
        if (hasOverflow) {
            // Puts the toggle at its left margin on its own line below the tags, shifted down by
            // its top margin.
            val child = getChildAt(childCount - 1)
            if (child.visibility == GONE) {
                return
            }

            val lp = child.layoutParams as MarginLayoutParams

            x = lp.leftMargin

            val childHeight = child.measuredHeight
            val childWidth = child.measuredWidth
            y += lp.topMargin
            child.layout(x, y, x + childWidth, y + childHeight)
        }
    }

    /**
     * Sums the row heights of the tags with margins included and adds the toggle's height on
     * overflow. An EXACTLY spec overrides the computed size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        var width = 0
        var height = 0

        var rowWidth = 0
        var rowHeight = 0
        val size = childCount - 1
        var row = 0

        for (i in 0 until size) {

            // Once collapsed at the row limit, the remaining tags are not measured.
            if (!(expanded || row != defaultRowCount)) {
                break
            }

            val child = getChildAt(i)
            val childDimension = measureChildSize(child, widthMeasureSpec, heightMeasureSpec)

            val childWidth = childDimension.first
            val childHeight = childDimension.second

            // Example: with widthSize 300 and five tags 140 wide, the first two fit (140, 280),
            // the third starts row 1 and the fifth starts row 2. With defaultRowCount 2 the height
            // is two rows plus the toggle. With four tags row ends at 1, there is no overflow and
            // the height is two rows.
            if (rowWidth + childWidth < widthSize) {
                rowWidth += childWidth // still same row
                rowHeight = max(rowHeight, childHeight)
            } else {
                row += 1
                // Meet right wall, keep the widest row and increase the height
                width = max(width, rowWidth)
                height += rowHeight
                // Start a new row
                rowHeight = childHeight
                rowWidth = childWidth
            }
        }

        // While collapsed, row reaches defaultRowCount only when a tag did not fit. While
        // expanded, row counts all wraps, so the toggle stays visible to let the user collapse.
        hasOverflow = (row >= defaultRowCount)

        if (expanded || row != defaultRowCount) {
            height += rowHeight
        }

        // This is the height of the last row reached. On a collapsed overflow it is the height of
        // the first hidden tag.
        this.rowHeight = rowHeight

        if (hasOverflow) {
            val child = getChildAt(childCount - 1)
            val childDimension = measureChildSize(child, widthMeasureSpec, heightMeasureSpec)
            height += childDimension.second
        }

        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) widthSize else width,
            if (heightMode == MeasureSpec.EXACTLY) heightSize else height,
        )
    }

    /**
     * Returns the child's measured width and height with its margins added.
     */
    private fun measureChildSize(
        child: View,
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ): Pair<Int, Int> {
        measureChild(child, widthMeasureSpec, heightMeasureSpec)
        val lp = child.layoutParams as MarginLayoutParams
        val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
        val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
        return Pair(childWidth, childHeight)
    }
    //endregion

    private companion object {
        const val MAX_TAG_LETTER = 30
    }
}
