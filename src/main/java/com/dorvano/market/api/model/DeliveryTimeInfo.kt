/*
 * Gson-mapped delivery timing details; every field defaults to null when its JSON key is missing.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class DeliveryTimeInfo(
    @SerializedName("feeText")
    val feeText: String? = null,
    @SerializedName("strikeThroughFeeText")
    val strikeThroughFeeText: String? = null,
    @SerializedName("tag")
    val tag: String? = null,
    @SerializedName("timeIntervalText")
    var timeIntervalText: String? = null,
    @SerializedName("title")
    val title: String? = null
)
