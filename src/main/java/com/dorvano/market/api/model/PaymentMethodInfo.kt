/*
 * Gson model where the JSON key "text" fills the info property.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class PaymentMethodInfo(
    @SerializedName("text")
    val info: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?
)
