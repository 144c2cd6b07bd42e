/*
 * Chooses the first load path: without any usable id it signals an empty screen; otherwise it
 * processes a known product or fetches the tabs items.
 */
package com.dorvano.market.feature.productdetail

import com.dorvano.core.domain.model.business.MarketProductBO

internal suspend fun ProductDetailViewModel.loadInitialData(
    bo: MarketProductBO?,
    initialProductId: String?,
    activityId: String?,
    skipSuccessFlow: Boolean,
    skipMixAndMatch: Boolean
) {
    val id = bo?.id ?: initialProductId
    // Example: bo null, initialProductId null and activityId empty gives false, so only the empty
    // event goes out.
    val isValid = (!id.isNullOrEmpty()) || !activityId.isNullOrEmpty()
    if (!isValid) {
        mutableEmptyEvent.emit(Unit)
    } else {
        val source = bo ?: storeRepository.getProductById(id)
        if (source != null && !skipSuccessFlow) {
            processInitialProductData(source, callSuccess = false, isFirstLoad = true)
        } else {
            // Reached when no product is found or skipSuccessFlow is set.
            getProductDetailTabsItems(skipMixAndMatch, isFirstLoad = false)
        }
    }
}
