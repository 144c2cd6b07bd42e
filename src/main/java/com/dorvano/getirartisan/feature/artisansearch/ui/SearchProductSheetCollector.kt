/*
 * Suspending collector that opens the fragment's product specs sheet for each successful product
 * bottom sheet event.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductBottomSheetUIModel
import com.dorvano.local.common.base.ArtisanUIEvent

class SearchProductSheetCollector(private val fragment: ArtisanSearchFragment) : suspend (ArtisanUIEvent<ArtisanProductBottomSheetUIModel>) -> Unit {
    override suspend fun invoke(event: ArtisanUIEvent<ArtisanProductBottomSheetUIModel>) {
        if (event is ArtisanUIEvent.Success) {
            // A null uiModel or a non-Success event opens no sheet.
            event.uiModel?.let { fragment.openProductSpecsSheet(it) }
        }
    }
}
