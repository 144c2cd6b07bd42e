/*
 * Builds an add-to-basket request for one product and address, with a default count of one; Gson
 * writes vendorId under the JSON name shopId.
 */
package com.dorvano.water.core.data.model.request

import com.google.gson.annotations.SerializedName

data class WaterAddToBasketRequest constructor(
        val addressId: String,
        val count: Int = 1,
        val productId: String,
        @SerializedName(value = "shopId") val vendorId: String?,
        var forceAdd: Boolean = false
)
