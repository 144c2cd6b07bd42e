/*
 * Sealed states for adding a recipe's products to the basket; a `when` over them can be
 * exhaustive.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.core.domain.model.business.BasketBO
import com.dorvano.core.domain.model.business.MarketProductBO

sealed interface RecipeAddProductsEvent {
    data object Loading : RecipeAddProductsEvent

    data class Success(
        val basketBO: BasketBO,
        val message: String?
    ) : RecipeAddProductsEvent

    /**
     * Unlike Success, this carries the product list instead of a basket, together with a message.
     */
    data class SuccessWithErrorMessage(
        val updatedProducts: List<MarketProductBO>,
        val message: String?
    ) : RecipeAddProductsEvent

    /**
     * The message defaults to null, so `Error()` can be built without one.
     */
    data class Error(
        val errorMessage: String? = null
    ) : RecipeAddProductsEvent
}
