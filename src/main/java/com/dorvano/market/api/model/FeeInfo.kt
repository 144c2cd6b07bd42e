package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

/**
 * Fee shown for a delivery time option; missing keys stay null.
 */
data class FeeInfo(

    @SerializedName("logoURL")
    val logoURL: String? = null,

    @SerializedName("strikeThroughFeeText")
    val strikeThroughFeeText: String? = null,

    @SerializedName("feeText")
    val feeText: String? = null

)
