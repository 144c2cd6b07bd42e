/*
 * Shows the minimum-basket filter section as a GASeekBar that is visible only while the section is
 * expanded. bind reads minBasketSizeOptions from the FilterModel and configures the seek bar with
 * the currency symbol. It then restores any previously chosen amount and forwards each seek-bar
 * change to the listener registered through setOnMinBasketSizeChangedListener. reset returns both
 * the section base and the seek bar to their defaults.
 */
package com.dorvano.getirfood.feature.filterandsort.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dorvano.R
import com.dorvano.common.util.TextUtils
import com.dorvano.getirfood.domain.model.business.FilterModel
import com.dorvano.getirfood.ui.customview.GASeekBar

class GAFilterMinBasketSizeView : FilterSectionView {

    private val gaSeekBar by lazy { findViewById<GASeekBar>(R.id.gafilterminbasketsize_basketGASeekbar) }

    private var basketSizeListener: BasketSizeChangeListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_filter_basket_view, this)
        initViews()
    }

    override fun reset() {
        super.reset()

        gaSeekBar.resetToDefault()
    }

    override fun bind(
        filterItems: FilterModel,
        listener: FilterSectionListener?,
        defaultIsExpanded: Boolean,
        sectionType: FilterSectionType
    ) {
        // The section is always bound as MIN_BASKET, whatever sectionType is passed. super.bind
        // runs even when minBasketSizeOptions is null, and in that case the rest of bind is
        // skipped.
        super.bind(filterItems, listener, defaultIsExpanded, FilterSectionType.MIN_BASKET)

        filterItems.filterSections.minBasketSizeOptions?.apply {
            baseModel = this
            this@GAFilterMinBasketSizeView.title = title
            this@GAFilterMinBasketSizeView.isExpanded = isExpanded
            applyExpandedState(sectionExpanded)
            setVisibilities(sectionExpanded)

            gaSeekBar.applyFilter(this, filterItems.currencySymbol)
            // A null or empty stored amount means nothing was chosen. Any other string is parsed
            // with Integer.valueOf, which throws NumberFormatException for non-integer text such
            // as "12.5".
            if (TextUtils.isEmpty(filterItems.selectedMinBasketAmount)) {
                gaSeekBar.resetToDefault()
            } else {
                gaSeekBar.basketValue = Integer.valueOf(filterItems.selectedMinBasketAmount)
            }
            // The lambda reads basketSizeListener only when the value changes, so the listener may
            // be set before or after bind.
            gaSeekBar.setGaSeekBarValueListener { size -> basketSizeListener?.onSizeSelected(size) }
        }
    }

    fun setOnMinBasketSizeChangedListener(listener: BasketSizeChangeListener?) {
        basketSizeListener = listener
    }

    override fun setVisibilities(isExpanded: Boolean) {
        gaSeekBar.visibility = if (isExpanded) VISIBLE else GONE
    }

    interface BasketSizeChangeListener {
        fun onSizeSelected(amount: String?)
    }
}
