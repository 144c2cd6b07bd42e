/*
 * Holds a cart total as a number and as text, both nullable.
 */
package com.dorvano.getirwater.data.model.basket

data class CartTotalPrice(
    val value: Double?,
    val valueText: String?
)
