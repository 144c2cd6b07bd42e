/*
 * Applies the result of a favorite status update to the view model. Favoriting is re-enabled
 * whatever the outcome. A success with a loaded product is then tracked, stored on the product and
 * emitted as a change.
 */
package com.dorvano.market.feature.productdetail

import com.dorvano.market.domain.usecase.favorite.UpdateProductFavoriteStatusUseCase

internal class FavoriteStatusUpdateHandler(
    private val result: UpdateProductFavoriteStatusUseCase.Result,
    private val model: ProductDetailViewModel,
) {
    suspend fun handle() {
        if (result !is UpdateProductFavoriteStatusUseCase.Result.Success) {
            model.emitEnableNewFavorite()
            model.onFavoriteStatusUpdateFailed()
            return
        }
        model.emitEnableNewFavorite()
        // With no loaded product, a success only re-enables favoriting.
        model.product?.let { product ->
            val isFavorite =
                (result as UpdateProductFavoriteStatusUseCase.Result.Success).isNewFavoriteStatusValue
            // 1 when the product became a favorite, 2 when it was removed
            val favoriteCode = if (isFavorite) {
                1
            } else {
                2
            }
            model.trackAddToWishlist(
                model.extraModel.product,
                favoriteCode
            )
            // Set before the toggle tracking call, so that call receives the updated product.
            product.favorite = isFavorite
            model.trackFavoriteToggled(
                model.extraModel.categoryId,
                product,
                false
            )
            // Emits the numeric code rather than the boolean, for example 2 after a removal.
            model.emitFavoriteStatusChanged(
                productId = product.id,
                isFavorite = favoriteCode
            )
        }
    }
}
