/*
 * Suspending collector that passes filter and sorting data from each successful event to the
 * fragment, which binds its filter section.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.FilterAndSortingUIModel
import com.dorvano.local.common.base.ArtisanUIEvent

class SearchFilterCollector(private val fragment: ArtisanSearchFragment) : suspend (ArtisanUIEvent<FilterAndSortingUIModel>) -> Unit {
    override suspend fun invoke(event: ArtisanUIEvent<FilterAndSortingUIModel>) {
        if (event is ArtisanUIEvent.Success) {
            // Other event types are ignored, but unlike the sheet collectors, the uiModel is
            // passed on without a null check.
            fragment.bindFilterSection(event.uiModel)
        }
    }
}
