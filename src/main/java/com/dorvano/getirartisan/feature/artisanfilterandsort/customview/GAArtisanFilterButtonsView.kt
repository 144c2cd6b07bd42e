/*
 * A bar view that inflates its own layout, sizes itself full width at a fixed height, and applies
 * its background and elevation. After that, bind fills two button titles, sends taps on the two
 * clickable areas to a listener, and shows or hides a dot beside each button. The indicator
 * setters can be called again later to update the dots alone.
 */
package com.dorvano.getirartisan.feature.artisanfilterandsort.customview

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
import com.dorvano.getirartisan.domain.model.business.ArtisanFilterOptionsBaseBO

import kotlin.math.abs

/**
 * Bar holding the filter and sorting buttons, each with an indicator dot.
 */
class GAArtisanFilterButtonsView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    init {
        // Inflation must come first: the lazy child lookups below only find their views once they
        // have been inflated into this layout.
        LayoutInflater.from(context).inflate(R.layout.layout_filter_artisan_sort_button, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            abs(context.resources.getDimension(R.dimen.gaButtonHeight)).toInt()
        )
        background = ContextCompat.getDrawable(context, R.drawable.ga_filter_background)
        elevation = context.resources.getDimension(R.dimen.gaCardElevation)
    }

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Each view is looked up once, on first access, and the !! throws if the layout has no view
     * with that id.
     */
    private val filterText by lazy { findViewById<TextView>(R.id.layoutfilterbar_filterTextView)!! }

    private val sortText by lazy { findViewById<TextView>(R.id.layoutfilterbar_sortTextView)!! }

    private val sortYellowDot by lazy { findViewById<ImageView>(R.id.layoutfilterbar_sortYellowDot)!! }
    private val filterYellowDot by lazy { findViewById<ImageView>(R.id.layoutfilterbar_filterYellowDot)!! }

    private val filterButton by lazy { findViewById<View>(R.id.layoutfilterbar_filterClickableView)!! }
    private val sortButton by lazy { findViewById<View>(R.id.layoutfilterbar_sortingClickableView)!! }

    interface OnItemClickListener {
        fun onFilterClick()
        fun onSortClick()
    }


    /**
     * A null bo changes nothing: titles, click handlers and dots keep their previous state.
     * Calling bind again replaces both click handlers.
     */
    fun bind(bo: ArtisanFilterOptionsBaseBO?, onItemClickListener: OnItemClickListener) {
        bo?.let {
            filterText.text = bo.filterButton?.title
            sortText.text = bo.sortButton?.title
            filterButton.setOnClickListener { onItemClickListener.onFilterClick() }
            sortButton.setOnClickListener { onItemClickListener.onSortClick() }
            this.onItemClickListener = onItemClickListener
            setFilterIndicator(bo.hasFilterOptions)
            setSortingIndicator(bo.hasSortingOptions)
        }
    }


    fun setFilterIndicator(show: Boolean) {
        // GONE, unlike INVISIBLE, also removes the dot's space from the layout.
        filterYellowDot.visibility = if (show) View.VISIBLE else View.GONE

    }
    fun setSortingIndicator(show: Boolean) {
        sortYellowDot.visibility = if (show) View.VISIBLE else View.GONE
    }
}
