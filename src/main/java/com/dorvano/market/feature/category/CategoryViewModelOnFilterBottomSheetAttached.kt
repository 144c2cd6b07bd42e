/*
 * Builds and emits the filter bottom sheet state. A null toolbar item opens the full sheet with
 * every filter, while a specific item opens a minified sheet limited to that item's filters and
 * titled with its text.
 */
package com.dorvano.market.feature.category

import com.dorvano.market.feature.filter.FilterToolbarItem
import com.dorvano.market.ui.model.MarketFilterUIModel

internal suspend fun CategoryViewModel.onFilterBottomSheetAttached(item: FilterToolbarItem?) {
    val isMinified: Boolean
    val uiTextModel: CategoryFilterUiTextModel
    val filterList: List<MarketFilterUIModel> = when (item) {
        null -> {
            isMinified = false
            uiTextModel = filterUiText
            filters
        }

        else -> {
            isMinified = true
            // Keeps only filters whose slug equals the item's slug; if none match, the minified
            // sheet gets an empty list.
            val filtered = filters.filter {
                it.slugText == item.filterSlug
            }
            uiTextModel = filterUiText.copy(filterFullBottomSheetTitleText = item.miniBottomSheetTitleText)
            filtered
        }
    }
    mutableViewState.emit(
        CategoryViewState.ShowFilterBottomSheet(
            filterList,
            getOrInitSelectedFilters(),
            defaultFilters,
            uiTextModel,
            isMinified
        )
    )
}
