/*
 * Wraps a donation checkout payload with its result object, both nullable.
 */
package com.dorvano.donation.api.model

import com.google.gson.annotations.SerializedName

data class DonationCheckoutResponse(
    @SerializedName("data") val data: DonationCheckoutData?,
    @SerializedName("result") val result: Result?
)
