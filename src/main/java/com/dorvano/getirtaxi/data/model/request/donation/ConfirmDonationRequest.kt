/*
 * Holds the body of a donation confirmation, which combines the organization, help card, payment
 * parameters and purchase details.
 */
package com.dorvano.getirtaxi.data.model.request.donation

import com.dorvano.getirtaxi.data.model.request.PaymentParameters
import com.google.gson.annotations.SerializedName

/**
 * Gson writes organizationId as foundationId and helpCard as aidCard, so renaming these properties
 * keeps the JSON keys.
 */
data class ConfirmDonationRequest(
    @SerializedName("foundationId")
    val organizationId: Int,
    @SerializedName("aidCard")
    val helpCard: String,
    val paymentParameters: PaymentParameters,
    @SerializedName("aidCardPurchaseRequest")
    val helpCardPurchaseRequest: HelpCardPurchaseRequest
)
