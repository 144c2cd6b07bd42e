/*
 * Immutable basket line item: productId is required, while count, prices, price texts, image and
 * names may each be null.
 */
package com.dorvano.getirwater.domain.model.business

data class WaterBasketItemBO(
    val productId: String,
    val count: Int?,
    val crossedOutPrice: Double?,
    val crossedOutPriceText: String?,
    val isOpen: Boolean?,
    val price: Double?,
    val priceText: String?,
    val productImageUrl: String?,
    val productName: String?,
    val productShortName: String?
)
