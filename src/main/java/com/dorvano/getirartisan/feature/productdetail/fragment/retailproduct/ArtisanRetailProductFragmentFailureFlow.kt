/*
 * Forwards each failed event on the view model's prompt flow to onHandlePrompt with its error; all
 * other event types are dropped.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import com.dorvano.local.common.base.ArtisanUIEvent
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ArtisanRetailProductFragment.collectFailureFlow() {
    artisanViewModel.promptFlow.collectLatest {
        if (it is ArtisanUIEvent.Failed) {
            onHandlePrompt(it.error)
        }
    }
}
