/*
 * Carries a cart total both as a number and as display text, and both may be null.
 */
package com.dorvano.getirwater.network.model

data class CartTotalPrice(
    val value: Double?,
    val valueText: String?
)
