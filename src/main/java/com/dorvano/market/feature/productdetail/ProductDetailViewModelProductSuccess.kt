/*
 * Applies a successful product detail response. It enables the favorite button, and the share
 * button when a link exists, then publishes the stock state and the product. On a first attempt it
 * copies the basket's order count before reprocessing. The callback runs last.
 */
package com.dorvano.market.feature.productdetail

import com.dorvano.core.domain.model.dto.GetProductDetailDTO
import com.dorvano.market.feature.productdetail.event.ProductDataEvent

internal suspend fun ProductDetailViewModel.handleProductDetailSuccess(
    response: GetProductDetailDTO,
    isRetry: Boolean,
    onSuccess: (GetProductDetailDTO) -> Unit
) {
    mutableProductData.emit(ProductDataEvent.EnableFavoriteButton)
    val dto = response.product
    dto.shareLink?.let { mutableProductData.emit(ProductDataEvent.EnableShareButton(it)) }
    // Only a status of exactly 2 counts as out of stock; it is kept in a view model field.
    isOutOfStock = dto.status == 2
    mutableProductData.emit(
        ProductDataEvent.BasketButtonOutOfStockStatus(
            isOutOfStock = isOutOfStock,
            message = response.actionButtonConfig?.text.orEmpty(),
            backgroundColor = response.actionButtonConfig?.backgroundColor.orEmpty(),
            textColor = response.actionButtonConfig?.textColor.orEmpty()
        )
    )
    mutableProductData.emit(ProductDataEvent.UpdateProductData(dto))
    product?.isFavorite = dto.isFavorite
    // On retry, the basket lookup and reprocessing are skipped, and only the events, the merge and
    // the callback run.
    if (!isRetry) {
        // Carry over the order count of the same product already in the basket
        basketRepository.getBasketProducts()?.firstOrNull { it.id.equals(dto.id, ignoreCase = true) }?.let { existing ->
            dto.orderCount = existing.orderCount
        }
        processInitialProductData(dto, callSuccess = false, isFirstLoad = false)
    }
    mergeProductUpdate(response.product, dto)
    onSuccess(response)
}
