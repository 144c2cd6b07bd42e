/*
 * Network form of a basket product; unlike WaterBasketItemBO it has no count, and productId may be
 * null.
 */
package com.dorvano.getirwater.network.model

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
