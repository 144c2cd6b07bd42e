/*
 * Delivery address card read by Gson, holding a header title, icon URL, address title, address
 * text and an expanded flag.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName

/**
 * isExpanded is a nullable Boolean, so code reading it must handle null as well as false.
 */
data class DeliveryAddress(
    @SerializedName("isExpanded")
    val isExpanded: Boolean? = null,
    @SerializedName("headerTitle")
    val headerTitle: String? = null,
    @SerializedName("iconURL")
    val iconURL: String? = null,
    @SerializedName("addressTitle")
    val addressTitle: String? = null,
    @SerializedName("addressText")
    val addressText: String? = null
)
