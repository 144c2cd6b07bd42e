/*
 * One product line of a previous order, with display texts for the price and the crossed-out
 * price.
 */
package com.dorvano.getirwater.network.model.previousorders

class PreviousOrderProduct(
        val count: Int?,
        val id: String?,
        val name: String?,
        val priceText: String?,
        val crossedOutPriceText: String?,
        val productImageUrl: String?
)
