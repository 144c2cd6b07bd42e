/*
 * Sealed set of messages for a filter-and-sort bottom sheet, each carrying the data for one UI
 * update; because the class is sealed, a when over it can cover every case without an else branch.
 */
package com.dorvano.market.feature.filter

import com.dorvano.market.ui.model.MarketFilterUIModel

sealed class MarketFilterAndSortEvent {
    data class DialogTitleReceived(val title: String) : MarketFilterAndSortEvent()
    data class FilteredProductsReceived(val filterResult: FilterResult) :
        MarketFilterAndSortEvent()

    /**
     * Carries everything needed to draw the filter list in one step; filters is typed as a
     * MutableList, so whoever receives it may change it.
     */
    data class FilterListReceived(
        val filters: MutableList<MarketFilterUIModel>,
        val productCount: Int,
        val showMoreButtonText: String,
        val showLessButtonText: String,
        val isMiniBottomSheet: Boolean,
        val applyButtonText: String
    ) : MarketFilterAndSortEvent()

    object CloseBottomSheet : MarketFilterAndSortEvent()

    data class DialogClearFilterTextReceived(val text: String) : MarketFilterAndSortEvent()

    data class ToggleClearFilterButton(val isEnabled: Boolean) : MarketFilterAndSortEvent()

    data class ToggleApplyFilterButton(val isEnabled: Boolean) : MarketFilterAndSortEvent()

}
