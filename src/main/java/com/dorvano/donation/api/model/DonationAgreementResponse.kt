/*
 * Envelope returned by the agreement API: a nullable data payload plus a nullable Result.
 */
package com.dorvano.donation.api.model

import com.google.gson.annotations.SerializedName

data class DonationAgreementResponse(
    @SerializedName(value = "data") val data: DonationAgreementData?,
    @SerializedName(value = "result") val result: Result?
)
