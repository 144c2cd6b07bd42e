/*
 * Groups the products, an optional order id, source and total, and a basket-changed flag for a
 * basket update event.
 */
package com.dorvano.market.domain.usecase

import com.dorvano.core.domain.model.business.MarketProductBO

data class BasketUpdateEventParam(
    val products: List<MarketProductBO>,
    val orderId: String?,
    val source: String?,
    val totalAmount: Double?,
    val basketUpdated: Boolean
)
