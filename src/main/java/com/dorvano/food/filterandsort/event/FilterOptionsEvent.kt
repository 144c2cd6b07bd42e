/*
 * Filter option events that each carry a possibly null FilterOptionsBaseBO. The sealed base
 * exposes it through filterOptions, so handlers can read the options without matching the subtype.
 * Each subclass overrides filterOptions with its own constructor value, and
 * UpdateFilterOptionsFromChips also records whether the change came from chips.
 */
package com.dorvano.food.filterandsort.event

import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO

sealed class FilterOptionsEvent(open val filterOptions: FilterOptionsBaseBO?) {
    data class ApplyFilter(override val filterOptions: FilterOptionsBaseBO?) :
        FilterOptionsEvent(filterOptions)

    data class VisibleSearchAndFilter(override val filterOptions: FilterOptionsBaseBO?) :
        FilterOptionsEvent(filterOptions)

    data class CompleteClearedOptions(override val filterOptions: FilterOptionsBaseBO?) :
        FilterOptionsEvent(filterOptions)

    data class UpdateFilterOptionsFromChips(
        override val filterOptions: FilterOptionsBaseBO?,
        val isFromChips: Boolean
    ) : FilterOptionsEvent(filterOptions)
}
