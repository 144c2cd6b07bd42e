/*
 * Emits HideMiniProgress on mutableProductData, the same single event that
 * hideMiniProgressAfterError sends.
 */
package com.dorvano.market.feature.productdetail

import com.dorvano.market.feature.productdetail.event.ProductDataEvent

internal suspend fun ProductDetailViewModel.hideMiniProgressOnError() {
    mutableProductData.emit(ProductDataEvent.HideMiniProgress)
}
