/*
 * Sealed set of user events for the ready-basket screen, so a when over ReadyBasketUiEvent covers
 * all three cases without an else.
 */
package com.dorvano.market.feature.readybasket

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.feature.common.util.AddProductSelectionMapping
import com.dorvano.market.feature.common.util.SwappedProduct

sealed class ReadyBasketUiEvent {

    data object BackClick : ReadyBasketUiEvent()

    data class AddProducts(val productSelectionMappings: List<AddProductSelectionMapping>, val swappedProducts: List<SwappedProduct>) :
        ReadyBasketUiEvent()

    /**
     * The substitution index and product are both nullable, so a swap event can be built with
     * neither; isSwapped is carried as its own flag.
     */
    data class SwapProducts(
        val mainProduct: MarketProductBO,
        val substitutionProductIndex: Int?,
        val substitutionProduct: MarketProductBO?,
        val isSwapped: Boolean
    ) : ReadyBasketUiEvent()

}
