/*
 * Handles order results: a success leaves the screen and a failure passes its error to
 * onHandlePrompt, while other event types do nothing.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import com.dorvano.local.common.base.ArtisanUIEvent
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ArtisanRetailProductFragment.collectOrderResultFlow() {
    artisanViewModel.orderResultFlow.collectLatest {
        when (it) {
            is ArtisanUIEvent.Success -> {
                // The callback is switched off before goBack, so it no longer handles back events
                // after a successful order.
                appBarBackCallback.isEnabled = false
                goBack()
            }
            is ArtisanUIEvent.Failed -> {
                onHandlePrompt(it.error)
            }
        }
    }
}
