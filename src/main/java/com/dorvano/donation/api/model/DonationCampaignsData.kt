/*
 * Campaigns payload with an optional campaign list and an optional isEnabled flag; both are
 * nullable, so check each.
 */
package com.dorvano.donation.api.model

import com.google.gson.annotations.SerializedName

data class DonationCampaignsData(
    @SerializedName(value = "campaigns")
    val campaigns: List<Campaign>?,
    @SerializedName(value = "isEnabled") val isEnabled: Boolean?
)
