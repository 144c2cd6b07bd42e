/*
 * Carries the reply to a trip cancellation: a status, a fee, the fee's display text and an
 * optional popup.
 */
package com.dorvano.getirtaxi.data.model.response

import com.dorvano.getirtaxi.data.model.DialogContent
import com.google.gson.annotations.SerializedName

/**
 * popup has no SerializedName, so Gson matches it to the JSON key "popup" by its field name.
 */
data class CancelTripResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("fee")
    val fee: Int?,
    @SerializedName("feeText")
    val feeText: String?,
    val popup: DialogContent?
)
