/*
 * Gson fills this from a donation checkout reply, matching each JSON key to the field of the same
 * name: identifiers, status and code numbers, a message and success page text.
 */
package com.dorvano.donation.api.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so any key missing from the JSON leaves its field null.
 */
data class DonationCheckoutData(
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("donationId") val donationId: String?,
    @SerializedName("donationCampaignId") val donationCampaignId: String?,
    @SerializedName("reference") val reference: Reference?,
    @SerializedName("status") val status: Int?,
    @SerializedName("code") val code: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("donationSuccessPageTitle") val donationSuccessPageTitle: String?,
    @SerializedName("donationSuccessTitle") val donationSuccessTitle: String?,
    @SerializedName("donationSuccessMessage") val donationSuccessMessage: String?,
    @SerializedName("donationSuccessNavigateButtonText") val donationSuccessNavigateButtonText: String?,
    @SerializedName("iconUrl") val iconUrl: String?
)
