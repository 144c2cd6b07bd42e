/*
 * Shows a minimum-basket-size filter as a seek bar inside a collapsible section from
 * BaseFilterSectionView. bindFilter loads the basket options from the filter model, restores the
 * stored amount or resets the bar, and routes the bar's value changes to the listener given
 * through setOnMinBasketSizeChangedListener.
 */
package com.dorvano.getirartisan.feature.artisanfilterandsort.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dorvano.R
import com.dorvano.common.util.TextUtils
import com.dorvano.getirartisan.domain.model.business.ArtisanFilterModel
import com.dorvano.getirartisan.ui.customview.GASeekBar

class GAArtisanFilterMinBasketSizeView(context: Context, attrs: AttributeSet?) : BaseFilterSectionView(context, attrs) {

    /**
     * Resolved on first use, which comes after init has inflated the layout that holds the bar.
     */
    private val gaSeekBar by lazy { findViewById<GASeekBar>(R.id.gafilterminbasketsize_basketGASeekbar) }
    private var minBasketSizeListener: OnMinBasketSizeChangedListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_filter_artisan_basket_view, this)
        initView()
    }

    fun setOnMinBasketSizeChangedListener(minBasketSizeListener: OnMinBasketSizeChangedListener?) {
        this.minBasketSizeListener = minBasketSizeListener
    }

    override fun reset() {
        super.reset()
        gaSeekBar.reset()
    }

    override fun bindFilter(filterItems: ArtisanFilterModel, filterChangeListener: FilterChangeListener?, expanded: Boolean, filterSectionType: FilterSectionType) {
        // The section type passed up is always MIN_BASKET, whatever the caller gave.
        super.bindFilter(filterItems, filterChangeListener, expanded, FilterSectionType.MIN_BASKET)
		val minBasketSizeOptions = filterItems.filterSections.minBasketSizeOptions
        minBasketSizeOptions?.let {
            baseModel = it
            title = it.title
            setExpanded(it.isExpanded)
            updateExpandState(isSectionExpanded())
            setVisibilities(isSectionExpanded())
            gaSeekBar.setApplyFilter(it, filterItems.currencySymbol)
            // An empty stored amount resets the bar; otherwise the amount goes through
            // Integer.valueOf, so text such as "50" reaches setBasketValue as 50.
            if (TextUtils.isEmpty(filterItems.selectedMinBasketAmount)) gaSeekBar.reset() else gaSeekBar.setBasketValue(Integer.valueOf(filterItems.selectedMinBasketAmount))
            // The listener field is read each time the bar fires, so a listener set after binding
            // still receives values.
            gaSeekBar.setGaSeekBarValueListener {
                minBasketSizeListener?.onSizeSelected(it)
            }
        }
    }

    override fun setVisibilities(open: Boolean) {
        gaSeekBar.visibility = if (open) View.VISIBLE else View.GONE
    }

    interface OnMinBasketSizeChangedListener {
        fun onSizeSelected(size: String)
    }
}
