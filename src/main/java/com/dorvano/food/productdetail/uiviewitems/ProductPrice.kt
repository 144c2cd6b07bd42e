/*
 * Pairs a formatted price text with its count multiplier, defaulting to one and null.
 */
package com.dorvano.food.productdetail.uiviewitems

data class ProductPrice(
        val productCountMultiplier: Int = 1,
        val formattedPrice: String? = null
)
