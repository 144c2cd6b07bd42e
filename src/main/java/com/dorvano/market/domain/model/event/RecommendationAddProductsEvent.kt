/*
 * Closed set of states for adding recommended products: loading, success with the resulting
 * basket, partial success, or error.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.core.domain.model.business.BasketBO
import com.dorvano.core.domain.model.business.MarketProductBO

sealed interface RecommendationAddProductsEvent {
    data class Success(val basketBO: BasketBO, val message: String?) :
        RecommendationAddProductsEvent

    /**
     * Carries the updated products instead of a whole basket, plus an optional message.
     */
    data class SuccessWithErrorMessage(
        val updatedProducts: List<MarketProductBO>,
        val message: String?
    ) : RecommendationAddProductsEvent

    data class Error(val errorMessage: String? = null) : RecommendationAddProductsEvent
    data object Loading : RecommendationAddProductsEvent
}
