/*
 * Filter and sort button bar that inflates its layout into itself, looks up its child views lazily
 * and shows a yellow dot beside each button when the model's flag for it is set. setInitialData
 * binds titles, indicators and the shared click listener, and until it is called with a non-null
 * model the buttons have no listener. A tap disables both buttons for 500 ms before the listener
 * is told which one was pressed, so repeated taps in that window are dropped.
 */
package com.dorvano.getirfood.feature.filterandsort.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO
import kotlin.math.abs

class GAFilterButtonsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var listener: OnFilterSortButtonClickListener? = null

    /**
     * Each view is resolved on first use, after init has inflated the layout into this view.
     */
    private val filterText : TextView by lazy { findFilterText() }
    private val sortText : TextView by lazy { findSortText() }
    private val sortYellowDot : ImageView by lazy { findSortYellowDot() }
    private val filterYellowDot : ImageView by lazy { findFilterYellowDot() }
    private val filterButton : View by lazy { findFilterButton() }
    private val sortButton : View by lazy { findSortButton() }

    /**
     * Public and mutable, but setInitialData installs whatever value it holds at call time, so
     * replacing it later does not change buttons that are already bound.
     */
    var spamProtectedListener: OnClickListener = OnClickListener { onButtonClick(it) }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_filter_sort_button, this)
        // Height is the gaButtonHeight dimension in pixels, made non-negative by abs.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, abs(context.resources.getDimension(R.dimen.gaButtonHeight)).toInt())
        background = ContextCompat.getDrawable(context, R.drawable.filter_background)
        elevation = context.resources.getDimension(R.dimen.gaCardElevation)
    }

    private fun findFilterText() : TextView {
        return findViewById(R.id.layoutfilterbar_filterTextView)
    }

    private fun findSortText() : TextView {
        return findViewById(R.id.layoutfilterbar_sortTextView)
    }

    private fun findFilterYellowDot() : ImageView{
        return findViewById(R.id.layoutfilterbar_filterYellowDot)
    }

    private fun findSortYellowDot() : ImageView{
        return findViewById(R.id.layoutfilterbar_sortYellowDot)
    }

    private fun findFilterButton(): View {
        return findViewById(R.id.layoutfilterbar_filterClickableView)
    }

    private fun findSortButton() : View {
        return findViewById(R.id.layoutfilterbar_sortingClickableView)
    }

    fun setInitialData(filterOptionsBase: FilterOptionsBaseBO?, onItemClickListener: OnFilterSortButtonClickListener){
        filterOptionsBase?.let {
            filterText.text = filterOptionsBase.filterButton?.title
            sortText.text = filterOptionsBase.sortButton?.title
            listener = onItemClickListener
            filterButton.setOnClickListener(spamProtectedListener)
            sortButton.setOnClickListener(spamProtectedListener)
            // The dots follow the model's flags rather than any inspection of the selected
            // filters.
            setFilterIndicator(it.hasFilterOptions)
            setSortingIndicator(it.hasSortingOptions)
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden dot gives up its space.
     */
    fun setFilterIndicator(hasAnyOptions: Boolean){
        filterYellowDot.setVisibility(if(hasAnyOptions) VISIBLE else GONE)
    }

    fun setSortingIndicator(hasAnyOptions: Boolean){
        sortYellowDot.setVisibility(if(hasAnyOptions) VISIBLE else GONE)
    }

    private fun onButtonClick(clickedButton: View) {

        filterButton.isEnabled = false
        sortButton.isEnabled = false
        // The listener is called straight after both buttons are disabled; the delayed re-enable
        // goes through this view's own buttons.
        clickedButton.postDelayed({ reEnableButtons(clickedButton, this) }, 500)

        if (clickedButton == filterButton) {
            listener?.onFilterClick()
        } else if (clickedButton == sortButton) {
            listener?.onSortClick()
        }

    }

    /**
     * Turns both buttons back on, whichever one was tapped.
     */
    private fun reEnableButtons(view: View, filterButtonsView: GAFilterButtonsView) {
        view.context ?: return
        filterButtonsView.sortButton.isEnabled = true
        filterButtonsView.filterButton.isEnabled = true
    }

    interface OnFilterSortButtonClickListener {
        fun onSortClick()
        fun onFilterClick()
    }

    companion object
}
