/*
 * Collects spec events from the view model; a success with a model marks specs as shown and
 * rebinds product info, specs, tabs and the basket button.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import com.dorvano.local.common.base.ArtisanUIEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.observeSpecsState(
    fragment: ArtisanRetailProductFragment
) {
    fragment.artisanViewModel.specsSharedFlow.collectLatest { event ->
        if (event is ArtisanUIEvent.Success) {
            val model = event.uiModel
            if (model != null) {
                fragment.specsShown = true
                fragment.bindProductInfo( model)
                // Passes fromError along with the specs list.
                fragment.submitSpecs(model.specs, model.fromError)
                fragment.setupTabs(model.tabs)
                fragment.submitTabs(model.tabs)
                fragment.setupAddBasket(model)
            }
        }
    }
}
