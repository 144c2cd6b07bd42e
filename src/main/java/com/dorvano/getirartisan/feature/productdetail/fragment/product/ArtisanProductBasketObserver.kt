/*
 * Collects add-to-basket events from the fragment's view model and hands a success's prompt model
 * to the fragment; every other event kind is ignored.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import com.dorvano.local.common.base.ArtisanUIEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows the prompt carried by a successful add-to-basket result, if any.
 */
internal class ArtisanProductBasketObserver(private val fragment: ArtisanProductFragment) {
    suspend fun observe(scope: CoroutineScope) {
        // collectLatest cancels handling of an earlier event when a newer one arrives, and this
        // call suspends until the flow completes or the caller's coroutine is cancelled.
        fragment.artisanViewModel.addToBasketEvent.collectLatest { event ->
            when (event) {
                is ArtisanUIEvent.Success -> {
                    val uiModel = event.uiModel
                    // A success with no ui model or no prompt shows nothing; return@collectLatest
                    // ends only this event's handling, not the collection.
                    if (uiModel != null) fragment.onHandlePrompt(uiModel.promptModel ?: return@collectLatest)
                }

                else -> Unit
            }
        }
    }
}
