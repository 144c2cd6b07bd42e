/*
 * Signals a request to open a product, with its category id and source string, or Default when
 * none is pending.
 */
package com.dorvano.market.feature.favoriteproducts.event

import com.dorvano.core.domain.model.business.MarketProductBO

sealed class RouteToProductEvent {

    data class RouteToProduct(
        val categoryId: String,
        val source: String,
        val product: MarketProductBO
    ) : RouteToProductEvent()

    object Default : RouteToProductEvent()
}
