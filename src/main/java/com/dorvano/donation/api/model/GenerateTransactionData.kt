/*
 * Holds donation, event and merchant identifiers read by Gson; any missing key leaves null.
 */
package com.dorvano.donation.api.model

import com.google.gson.annotations.SerializedName

data class GenerateTransactionData(
    @SerializedName("donationId") val donationId: String?,
    @SerializedName("eventId") val eventId: String?,
    @SerializedName("merchantId") val merchantId: String?
)
