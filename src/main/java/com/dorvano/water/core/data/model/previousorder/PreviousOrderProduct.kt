/*
 * Plain class of nullable product fields, with both prices held as strings rather than numbers.
 */
package com.dorvano.water.core.data.model.previousorder

class PreviousOrderProduct(
    val count: Int?,
    val id: String?,
    val name: String?,
    val priceText: String?,
    val crossedOutPriceText: String?,
    val productImageUrl: String?
)
