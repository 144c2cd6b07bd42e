/*
 * Gson payload for a campaign toast; any of its three text fields may be absent, so each is
 * nullable.
 */
package com.dorvano.moov.checkout.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovCheckoutCampaignToastResponse(
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("title")
    val title: String?
)
