/*
 * Loading, success with the add-products response, or failure of moving a basket.
 */
package com.dorvano.market.domain.model

import com.dorvano.market.api.model.AddProductsResponseModel

sealed interface MoveBasketEvent {
    data class Success(
        val addProductsResponse: AddProductsResponseModel,
    ) : MoveBasketEvent

    /**
     * errorCode defaults to null when no code is known.
     */
    data class Error(
        val errorCode: Int? = null,
    ) : MoveBasketEvent

    data object Loading : MoveBasketEvent
}
