/*
 * Pairs a basket product with its quantity, and either one may be null.
 */
package com.dorvano.getirwater.network.model

data class CartItem(
    val product: BasketProduct?,
    val quantity: Int?
)
