/*
 * Suspends until a HideMiniProgress event is emitted on the view model's mutableProductData.
 */
package com.dorvano.market.feature.productdetail

import com.dorvano.market.feature.productdetail.event.ProductDataEvent

internal suspend fun ProductDetailViewModel.hideMiniProgressAfterError() {
    mutableProductData.emit(ProductDataEvent.HideMiniProgress)
}
