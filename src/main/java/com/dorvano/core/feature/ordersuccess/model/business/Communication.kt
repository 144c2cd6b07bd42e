/*
 * Icon URL and description pair read by Gson; absent keys stay null.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName

data class Communication(
    @SerializedName("iconURL")
    val iconURL: String? = null,
    @SerializedName("description")
    val description: String? = null
)
