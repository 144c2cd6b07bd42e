/*
 * Pairs a basket product with its quantity; either may be null.
 */
package com.dorvano.getirwater.data.model.basket

data class CartItem(
    val product: BasketProduct?,
    val quantity: Int?
)
