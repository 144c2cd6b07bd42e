/*
 * Holds one basket product: two prices, each paired with its text form, plus ids, names, an image
 * URL and an open flag, all nullable.
 */
package com.dorvano.getirwater.data.model.basket

data class BasketProduct(
    val crossedOutPrice: Double?,
    val crossedOutPriceText: String?,
    val isOpen: Boolean?,
    val price: Double?,
    val priceText: String?,
    val productId: String?,
    val productImageUrl: String?,
    val productName: String?,
    val productShortName: String?
)
