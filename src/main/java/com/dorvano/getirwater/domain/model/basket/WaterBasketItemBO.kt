/*
 * Immutable basket line with a required product id and nullable count, prices, their display
 * texts, an isOpen flag, image URL and names.
 */
package com.dorvano.getirwater.domain.model.basket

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
        val productShortName: String?,
)
