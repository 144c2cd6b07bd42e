/*
 * Handles an order event on the fragment: a failure shows its error through onHandlePrompt, and a
 * success or any other event is ignored.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanOrderUIModel
import com.dorvano.local.common.base.ArtisanUIEvent

internal suspend fun ArtisanRetailProductFragment.handleOrderEvent(
    event: ArtisanUIEvent<ArtisanOrderUIModel>
) {
    when (event) {
        is ArtisanUIEvent.Success -> Unit
        is ArtisanUIEvent.Failed -> onHandlePrompt(event.error)
        else -> Unit
    }
}
