/*
 * Closes the product detail screen as soon as the view model's finish flow emits a success event,
 * ignoring every other event type.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import com.dorvano.local.common.base.ArtisanUIEvent
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ArtisanRetailProductFragment.collectFinishFlow() {
    artisanViewModel.finishFlow.collectLatest {
        if (it is ArtisanUIEvent.Success) {
            finishProductDetail()
        }
    }
}
