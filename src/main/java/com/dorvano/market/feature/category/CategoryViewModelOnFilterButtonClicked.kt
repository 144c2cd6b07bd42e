/*
 * Reports an analytics click when a filter control on the category screen is tapped, tagging it as
 * the icon when no toolbar item is given or as a source tab carrying that item's filterSlug, then
 * passes the params to the tracking use case.
 */
package com.dorvano.market.feature.category

import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.market.domain.usecase.filter.FilterSortingClickedEventUseCase
import com.dorvano.market.feature.filter.FilterToolbarItem

internal suspend fun CategoryViewModel.onFilterButtonClicked(item: FilterToolbarItem?) {
    val sourceName: String?
    val sourceTypeName = when (item) {
        null -> {
            sourceName = null
            SegmentSource.ICON.value
        }

        else -> {
            sourceName = item.filterSlug
            SegmentSource.SOURCE_TAB.value
        }
    }
    // When no category is selected, categoryID is sent as an empty string rather than null.
    val params = FilterSortingClickedEventUseCase.Params(
        categoryID = selectedCategory?.id ?: "",
        type = sourceTypeName,
        tabType = sourceName,
        source = "productList"
    )
    filterSortingClickedEventUseCase.trackClick(params)
}
