/*
 * Holds a numeric price and its text form; either may be null.
 */
package com.dorvano.water.temp.domain.model.basket

data class CartTotalPriceUIModel(
    val value: Double?,
    val valueText: String?
)
