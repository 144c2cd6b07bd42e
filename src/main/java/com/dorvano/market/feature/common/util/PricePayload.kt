/*
 * Holds the formatted total and struck prices, each empty when its value is zero.
 */
package com.dorvano.market.feature.common.util

data class PricePayload(
    val totalPrice: String,
    val struckPrice: String
)
