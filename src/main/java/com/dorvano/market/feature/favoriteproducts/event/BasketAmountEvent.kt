/*
 * Carries either a received basket amount string or a Default placeholder state.
 */
package com.dorvano.market.feature.favoriteproducts.event

sealed class BasketAmountEvent {
    data class BasketAmountReceived(val basketAmount: String) : BasketAmountEvent()
    object Default : BasketAmountEvent()
}
