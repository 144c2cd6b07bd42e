/*
 * Declares callbacks that report a filter toolbar item being selected or removed, and a filter
 * result being applied.
 */
package com.dorvano.market.ui.customview

import com.dorvano.market.feature.filter.FilterResult
import com.dorvano.market.feature.filter.FilterToolbarItem

interface MarketFilterChipListener {

    /**
     * Both item callbacks accept null, so implementers must handle a null item.
     */
    fun onFilterItemSelected(filterToolbarItem: FilterToolbarItem?)

    fun onFilterItemRemoved(filterToolbarItem: FilterToolbarItem?)

    fun onFiltersApplied(result: FilterResult)
}
