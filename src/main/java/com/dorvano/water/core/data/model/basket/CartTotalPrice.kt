/*
 * A cart total as a number and as display text.
 */
package com.dorvano.water.core.data.model.basket

data class CartTotalPrice(
    val value: Double?,
    val valueText: String?
)
