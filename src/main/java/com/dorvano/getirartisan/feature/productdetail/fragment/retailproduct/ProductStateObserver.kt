/*
 * Collects product events from the view model and drives the fragment. A success with a model
 * builds the toolbar, product info, specs, tabs and basket button, a success without a model
 * navigates back, and a failure shows the error prompt.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import com.dorvano.local.common.base.ArtisanUIEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.observeProductState(
    fragment: ArtisanRetailProductFragment
) {
    // collectLatest cancels handling of an earlier event once a newer one arrives.
    fragment.artisanViewModel.productSharedFlow.collectLatest { event ->
        when (event) {
            is ArtisanUIEvent.Success -> {
                val model = event.uiModel
                if (model != null) {
                    fragment.setupToolbar()
                    fragment.bindProductInfo(model)
                    fragment.submitSpecs(model.specs)
                    // The same tab list goes to setupTabs and then to submitTabs.
                    fragment.setupTabs(model.tabs)
                    fragment.submitTabs(model.tabs)
                    fragment.setupAddBasket(model)
                } else {
                    // A successful event with no model leaves the screen.
                    fragment.goBack()
                }
            }

            is ArtisanUIEvent.Failed -> {
                fragment.onHandlePrompt(event.error)
            }

            else -> Unit
        }
    }
}
