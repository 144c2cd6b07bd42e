/*
 * Forms the live-updates request body; all four fields are required, and each goes under the JSON
 * key that matches its own name.
 */
package com.dorvano.core.api.model

import com.google.gson.annotations.SerializedName

data class LiveUpdatesRequestModel(
        @SerializedName("orderId")
        val orderId: String,

        @SerializedName("domainType")
        val domainType: Int,

        @SerializedName("liveActivityToken")
        val liveActivityToken: String,

        @SerializedName("additionalToggles")
        val additionalToggles: AdditionalToggles
)
