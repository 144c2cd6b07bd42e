/*
 * Suspending collector that asks the fragment to open its info sheet for each successful bottom
 * sheet event.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import com.dorvano.getirartisan.feature.artisansearch.ui.model.BottomSheetUIModel
import com.dorvano.local.common.base.ArtisanUIEvent

class SearchBottomSheetCollector(private val fragment: ArtisanSearchFragment) : suspend (ArtisanUIEvent<BottomSheetUIModel>) -> Unit {
    override suspend fun invoke(event: ArtisanUIEvent<BottomSheetUIModel>) {
        if (event is ArtisanUIEvent.Success) {
            // A non-Success event or a Success with a null uiModel opens nothing.
            event.uiModel?.let { fragment.openGlocalsInfoSheet(it) }
        }
    }
}
