/*
 * A horizontal scroll strip holding one LinearLayout row. addFilterButton puts the view's single
 * filter button into that row and routes its clicks to the given listener.
 * setFilterButtonSelectionState mirrors whether filters are applied, and clearChips empties the
 * row.
 */
package com.dorvano.market.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

internal class MarketFilterChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    private val filterButton: MarketFilterButton
    private var chipContainer: LinearLayout? = null
    private var listener: MarketFilterChipListener? = null

    init {
        // In the layout editor no container is created, so adding and clearing buttons do nothing.
        if (!isInEditMode) {
            initContainer(context)
        }

        // There is one button per view; because a view can have only one parent, clearChips must
        // run before addFilterButton is called again.
        filterButton = MarketFilterButton(context)
    }

    fun clearChips() {
        chipContainer?.removeAllViews()
    }

    fun addFilterButton(chipId: String, listener: MarketFilterChipListener) {
        this.listener = listener

        chipContainer?.apply {
            filterButton.apply {
                // Each call gives the button a fresh id and stores chipId as its tag.
                id = View.generateViewId()
                tag = chipId
                setOnClickListener {
                    listener.onFilterItemSelected(null)
                }
                addView(filterButton)

            }
        }
    }

    private fun initContainer(context: Context) {
        chipContainer = LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER_VERTICAL
            orientation = LinearLayout.HORIZONTAL
            // The row is the scroll view's single direct child, which HorizontalScrollView
            // requires.
            this@MarketFilterChipView.addView(this)
        }

        chipContainer?.apply {
            removeAllViews()
        }
    }

    fun setFilterButtonSelectionState(hasAppliedFilters: Boolean) {
        // This sets the view's selected state, which a state-aware background can show.
        filterButton.isSelected = hasAppliedFilters
    }
}
