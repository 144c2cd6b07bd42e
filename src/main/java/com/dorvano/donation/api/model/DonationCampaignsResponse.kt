/*
 * Envelope the campaigns API returns, holding the campaigns payload and a Result, either of which
 * may be null.
 */
package com.dorvano.donation.api.model

import com.google.gson.annotations.SerializedName

data class DonationCampaignsResponse(
    @SerializedName(value = "data")
    val data: DonationCampaignsData?,
    @SerializedName(value = "result")
    val result: Result?
)
