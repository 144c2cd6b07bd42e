/*
 * Holds one product line of a previous order; every field may be null.
 */
package com.dorvano.getirwater.data.model.previousorder

class PreviousOrderProduct(
    val count: Int?,
    val id: String?,
    val name: String?,
    val priceText: String?,
    val crossedOutPriceText: String?,
    val productImageUrl: String?
)
