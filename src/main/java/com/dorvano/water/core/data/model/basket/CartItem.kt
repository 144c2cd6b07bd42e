/*
 * One basket line with its product, line total and nullable quantity.
 */
package com.dorvano.water.core.data.model.basket

data class CartItem(
    val product: BasketProduct?,
    val totalPriceOfAllItems: TotalPriceOfAllItems?,
    val quantity: Int?
)
