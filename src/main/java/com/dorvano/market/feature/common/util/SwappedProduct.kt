/*
 * Pairs a market product with the product that took its place.
 */
package com.dorvano.market.feature.common.util

import com.dorvano.core.domain.model.business.MarketProductBO

data class SwappedProduct(
    val originalProduct: MarketProductBO,
    val swappedWith: MarketProductBO
)
