/*
 * Lays out selectable text chips in wrapping rows, at most defaultRowCount rows unless expanded,
 * with a show-all/hide toggle as the last child. setRatingTags rebuilds the children: one TextView
 * per tag, then the toggle. onMeasure walks the chips to count rows and stores rowHeight and
 * hasOverflow, and onLayout reads both to place the chips and the toggle below them. Clicking a
 * chip adds or removes its id in selectedTags and restyles it. Clicking the toggle flips expanded
 * and rebuilds through setRatingTags with the selection kept.
 */
package com.dorvano.common.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.zaltario.view.ratingtagview.RatingTag

class GARatingTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Kept so the toggle can rebuild the same list after expanding or collapsing.
     */
    private var ratingTags: List<RatingTag> = listOf()
    /**
     * Set by onMeasure to the tallest chip height in the last row it counted; onLayout moves down
     * by this amount for every row.
     */
    private var rowHeight = 0
    private lateinit var marginLayoutParams: MarginLayoutParams
    /**
     * True when measuring reached defaultRowCount wraps; only then is the toggle measured and laid
     * out.
     */
    private var hasOverflow = false
    private var expanded = false

    /**
     * Ids of selected chips, matched against each chip's view tag.
     */
    val selectedTags: MutableList<String> = mutableListOf()
    private var listener: RatingTagsListener? = null

    /**
     * Number of rows shown while collapsed; measuring and layout stop once the row index reaches
     * it.
     */
    var defaultRowCount: Int
    /**
     * When false, clicks on chips and on the toggle are ignored.
     */
    var tagEnabled: Boolean

    init {
        defaultRowCount = 2
        tagEnabled = true
    }

    /**
     * Appended after all chips, so onMeasure and onLayout can treat the child at childCount - 1 as
     * the toggle.
     */
    private fun addToggleView() {
        val toggleLabelView = TextView(context).also {
            // expandState is true while collapsed, so the label offers to show all tags.
            updateToggleLabel(it, !expanded)
            it.compoundDrawablePadding = it.resources
                .getDimensionPixelSize(R.dimen.rating_toggle_compound_drawable_margin)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.colorPrimary))
            it.layoutParams = marginLayoutParams
            // Uses its own listener instead of this view's onClick, so the toggle never touches
            // selectedTags.
            it.setOnClickListener {
                if (tagEnabled) {
                    if (expanded) collapseTags() else expandTags()
                }
            }
        }
        addView(toggleLabelView)
    }

    /**
     * Returns the child's measured size plus its margins; the cast needs MarginLayoutParams, which
     * generateLayoutParams and setRatingTags supply.
     */
    private fun measureWithMargins(
        view: View, widthSpec: Int, heightSpec: Int
    ): Pair<Int, Int> {
        measureChild(view, widthSpec, heightSpec)
        val childLayoutParams = view.layoutParams as MarginLayoutParams
        return Pair(
            view.measuredWidth + childLayoutParams.leftMargin + childLayoutParams.rightMargin,
            view.measuredHeight + childLayoutParams.topMargin + childLayoutParams.bottomMargin
        )
    }

    private fun updateToggleLabel(toggleLabelView: TextView, expandState: Boolean) {
        if (expandState) {
            toggleLabelView.text = toggleLabelView.resources.getText(R.string.rating_show_all_tags)
            toggleLabelView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(toggleLabelView.context, R.drawable.ic_arrow_down),
                null
            )
        } else {
            toggleLabelView.text = toggleLabelView.resources.getText(R.string.rating_hide_tags)
            toggleLabelView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(toggleLabelView.context, R.drawable.ic_arrow_up),
                null
            )
        }
    }

    /**
     * Rebuilds without resetting the selection, so selected chips keep their style.
     */
    private fun collapseTags() {
        expanded = false
        this.setRatingTags(ratingTags, false)
    }

    private fun expandTags() {
        expanded = true
        this.setRatingTags(ratingTags, false)
    }

    private fun applyTagStyle(view: View, isSelected: Boolean) {
        if (isSelected) {
            view.background = ContextCompat.getDrawable(context, R.drawable.ga_rating_tag_selected)
            (view as TextView).setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            view.background = ContextCompat.getDrawable(context, R.drawable.ga_rating_tag_deselected)
            (view as TextView).setTextColor(ContextCompat.getColor(context, R.color.ga_gray_800))
        }
    }

    /**
     * Only empties the id list; it does not restyle existing chips or call the listener.
     */
    fun clearSelection() {
        selectedTags.clear()
    }

    /**
     * Makes XML-inflated children carry margins, which the MarginLayoutParams casts in measuring
     * and layout rely on.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    /**
     * Removes every child, optionally clears the selection and collapses the view, then adds one
     * chip per tag and finally the toggle.
     */
    fun setRatingTags(ratingTags: List<RatingTag>, shouldResetSelection: Boolean = true) {
        if (childCount > 0) {
            removeAllViews()
        }

        if (shouldResetSelection) {
            expanded = false
            selectedTags.clear()
            // The listener hears of a reset only here, not from clearSelection.
            listener?.onSelectionCleared()
        }

        this.ratingTags = ratingTags
        // A single instance is shared by every chip and the toggle, so changing it changes the
        // margins of all of them.
        marginLayoutParams = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            leftMargin = resources.getDimensionPixelSize(R.dimen.rating_tag_horizontal_margin) / 2
            rightMargin = resources.getDimensionPixelSize(R.dimen.rating_tag_horizontal_margin) / 2
            topMargin = resources.getDimensionPixelSize(R.dimen.rating_tag_vertical_margin) / 2
            bottomMargin = resources.getDimensionPixelSize(R.dimen.rating_tag_vertical_margin) / 2
        }

        var label: String
        var id: String
        var isSelected: Boolean

        for (index in ratingTags.indices) {
            val ratingTagView = TextView(context)
            id = ratingTags[index].id
            label = ratingTags[index].title
            // Empty after a reset; on an expand or collapse rebuild it restores earlier picks.
            isSelected = selectedTags.contains(id)

            // Titles longer than 30 characters are cut to their first 30.
            if (label.length > 30) {
                label = label.substring(0, 30)
            }

            ratingTagView.text = label
            ratingTagView.maxLines = 1
            // The id stored here is what onClick reads back to update selectedTags.
            ratingTagView.tag = id
            applyTagStyle(ratingTagView, isSelected)
            ratingTagView.layoutParams = marginLayoutParams
            ratingTagView.setOnClickListener(this)
            ratingTagView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ratingTagView.resources.getDimension(R.dimen.rate_tag_text_size)
            )
            addView(ratingTagView)
        }
        addToggleView()
    }

    override fun onClick(view: View) {
        if (tagEnabled) {
            // The toggle has no tag, and its own listener replaces this one in any case.
            val id = view.tag?.toString()
            if (id != null) {
                if (selectedTags.contains(id)) {
                    applyTagStyle(view, false)
                    selectedTags.remove(id)
                } else {
                    applyTagStyle(view, true)
                    selectedTags.add(id)
                }
            }
        }
    }

    // The last child is the show-all/hide toggle and is placed below the tag rows.
    override fun onLayout(isChanged: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Excludes the toggle, which is placed separately after the rows.
        val childCount = childCount - 1
        var childLeft = 0
        var childTop = 0
        var currentRowCount = 0

        for (index in 0 until childCount) {
            val childView = getChildAt(index)
            if (childView.visibility != View.GONE) {
                val layoutParams = childView.layoutParams as MarginLayoutParams
                // The chip does not fit in the remaining width, so it starts a new row one
                // rowHeight lower.
                if (childLeft + childView.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin > width) {
                    currentRowCount++
                    childTop += rowHeight
                    childLeft = 0
                }
                // When collapsed, the first chip that would start the third row (with
                // defaultRowCount 2) ends the loop, so it and every later chip get no layout.
                if (expanded || currentRowCount != defaultRowCount) {
                    val childLeftWithMargin = childLeft + layoutParams.leftMargin
                    val childTopWithMargin = childTop + layoutParams.topMargin
                    childView.layout(
                        childLeftWithMargin,
                        childTopWithMargin,
                        childLeftWithMargin + childView.measuredWidth,
                        childTopWithMargin + childView.measuredHeight
                    )
                    childLeft += childView.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
                } else {
                    break
                }
            }
        }
        // When the loop stopped at the limit, childTop already points below the last visible row;
        // otherwise it must move past the final row.
        if (expanded || currentRowCount != defaultRowCount) {
            childTop += rowHeight
        }
        // The toggle sits at the left edge under the rows, using the same top advance.
        if (hasOverflow) {
            val childView = getChildAt(this.childCount - 1)
            if (childView.visibility != View.GONE) {
                val layoutParams = childView.layoutParams as MarginLayoutParams
                val childLeftWithMargin = layoutParams.leftMargin
                val childTopWithMargin = childTop + layoutParams.topMargin
                childView.layout(
                    childLeftWithMargin,
                    childTopWithMargin,
                    childLeftWithMargin + childView.measuredWidth,
                    childTopWithMargin + childView.measuredHeight
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size set here is replaced by setMeasuredDimension at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val maxHeight = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val childCount = childCount - 1

        var currentRowWidth = 0
        var currentRowMaxHeight = 0
        var maxRowWidth = 0
        var totalHeight = 0
        var currentRowCount = 0

        // Example with defaultRowCount 2, collapsed: chips fill row 0, the first wrap adds row 0's
        // height, and the second wrap adds row 1's height and sets currentRowCount to 2. The next
        // iteration breaks, so the chip that wrapped is measured but not shown.
        for (index in 0 until childCount) {
            if (!expanded && currentRowCount == defaultRowCount) {
                break
            }
            val childView = getChildAt(index)
            val measuredPair: Pair<Int, Int> =
                measureWithMargins(childView, widthMeasureSpec, heightMeasureSpec)
            val currentChildWidth = measuredPair.first
            val currentChildHeight = measuredPair.second
            // A chip that makes the row exactly as wide as maxWidth is counted as wrapping.
            if (currentRowWidth + currentChildWidth < maxWidth) {
                currentRowMaxHeight = currentRowMaxHeight.coerceAtLeast(currentChildHeight)
                currentRowWidth += currentChildWidth
            } else {
                currentRowCount++
                maxRowWidth = maxRowWidth.coerceAtLeast(currentRowWidth)
                totalHeight += currentRowMaxHeight
                currentRowMaxHeight = currentChildHeight
                currentRowWidth = currentChildWidth
            }
        }
        // With one or more hidden rows while collapsed, or more than defaultRowCount rows while
        // expanded, the toggle is needed.
        hasOverflow = currentRowCount >= defaultRowCount

        // Adds the final row only if it is shown; at the collapsed limit it is hidden.
        if (expanded || currentRowCount != defaultRowCount) {
            totalHeight += currentRowMaxHeight
        }
        rowHeight = currentRowMaxHeight
        if (hasOverflow) {
            // The toggle's height, with margins, is added only when it will be laid out.
            val moreTextView = getChildAt(this.childCount - 1)
            totalHeight += measureWithMargins(
                moreTextView, widthMeasureSpec, heightMeasureSpec
            ).second
        }

        // EXACTLY specs keep the given size; other modes use the widths and heights gathered
        // above.
        val maxStretchedWidth = if (widthMode == MeasureSpec.EXACTLY) maxWidth
        else maxRowWidth
        val maxStretchedHeight = if (heightMode == MeasureSpec.EXACTLY) maxHeight
        else totalHeight

        setMeasuredDimension(maxStretchedWidth, maxStretchedHeight)
    }

    fun setRatingTagsListener(ratingTagsListener: RatingTagsListener) {
        listener = ratingTagsListener
    }

    interface RatingTagsListener {
        fun onSelectionCleared()
    }
}
