/*
 * Add-to-basket request; count defaults to one and forceAdd to false.
 */
package com.dorvano.getirwater.network.model.request

import com.google.gson.annotations.SerializedName

data class WaterAddToBasketRequest(
    val addressId: String,
    val count: Int = 1,
    val productId: String,
    @SerializedName("shopId")
    val vendorId: String?,
    var forceAdd: Boolean = false
)
