/*
 * Carries a checkout reply that joins the trip id, the payment details, the courier tip and a
 * transaction id.
 */
package com.dorvano.getirtaxi.data.model.response

import com.dorvano.getirtaxi.data.model.rate.CourierTip
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so readers must handle keys that are absent from the JSON.
 */
data class CheckoutAmountsAndGenerateTranIdResponse(
    @SerializedName("tripId")
    val tripId: String?,
    @SerializedName("paymentDetails")
    val paymentDetails: CheckoutPaymentDetails?,
    @SerializedName("courierTip")
    val courierTip: CourierTip?,
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("showTips")
    val showTips: Boolean?
)
