/*
 * Groups checkout event data: the domain, the basket items, and an optional total price and order
 * id.
 */
package com.dorvano.water.temp.analytics.model

import com.dorvano.water.temp.domain.model.basket.WaterBasketItemBO
import com.dorvano.water.temp.helpers.WaterDomains

data class WaterCheckoutEventModel(
    val domainType: WaterDomains,
    val totalPrice: Double?,
    val basketItems: List<WaterBasketItemBO>,
    val orderId: String?
)
