/*
 * Collects add-to-basket events from the fragment's view model and hands the prompt model of a
 * successful event to the fragment; events that are not successes, or that carry no model or
 * prompt, are dropped.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import com.dorvano.local.common.base.ArtisanUIEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.observeAddToBasket(
    fragment: ArtisanRetailProductFragment
) {
    // collectLatest cancels handling of an earlier event once a newer one arrives.
    fragment.artisanViewModel.addToBasketSharedFlow.collectLatest { event ->
        if (event is ArtisanUIEvent.Success) {
            val model = event.uiModel
            if (model != null) {
                val promptModel = model.promptModel
                if (promptModel != null) {
                    fragment.onHandlePrompt(promptModel)
                }
            }
        }
    }
}
