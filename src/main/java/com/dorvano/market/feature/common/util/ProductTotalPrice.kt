/*
 * Holds the summed price and struck price; the struck price stays zero when there is no discount.
 */
package com.dorvano.market.feature.common.util

data class ProductTotalPrice(
    val totalPrice: Double = 0.0,
    val totalStruckPrice: Double = 0.0
)
