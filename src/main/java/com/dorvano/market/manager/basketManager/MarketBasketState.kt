/*
 * Holds the basket's products along with a list of product ids marked as loading.
 */
package com.dorvano.market.manager.basketManager

import com.dorvano.core.domain.model.business.MarketProductBO

data class MarketBasketState(
    val basketProducts: List<MarketProductBO>,
    val loadingProductIds: List<String>
)
