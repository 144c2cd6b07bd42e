/*
 * Describes adding a product to a basket at an address, one unit by default.
 */
package com.dorvano.getirwater.data.model.request

import com.google.gson.annotations.SerializedName

data class WaterAddToBasketRequest(
    val addressId: String,
    val count: Int = 1,
    val productId: String,
    @SerializedName("shopId") val vendorId: String?,
    var forceAdd: Boolean = false
)
