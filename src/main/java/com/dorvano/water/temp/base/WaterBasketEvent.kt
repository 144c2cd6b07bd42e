/*
 * Carries a snapshot of basket state: items keyed by string id, the ids of products still loading,
 * an optional total price and vendor info, and whether the order changed.
 */
package com.dorvano.water.temp.base

import com.dorvano.water.temp.domain.model.basket.BasketVendorInfoBO
import com.dorvano.water.temp.domain.model.basket.CartTotalPriceUIModel
import com.dorvano.water.temp.domain.model.basket.WaterBasketItemBO
import java.util.HashSet

class WaterBasketEvent(
    val basketItems: Map<String, WaterBasketItemBO>,
    val loadingProductIds: HashSet<String>,
    val cartTotalPrice: CartTotalPriceUIModel?,
    val basketVendorInfoBO: BasketVendorInfoBO?,
    val isOrderChanged: Boolean
)
