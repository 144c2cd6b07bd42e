/*
 * Holds donation data: help cards, a description, organizations and a transaction id, each of
 * which may be null.
 */
package com.dorvano.getirtaxi.data.model.response.donation

import com.google.gson.annotations.SerializedName

/**
 * Gson fills helpCards from "aidCards" and organizations from "foundations".
 */
data class DonationResponse(
    @SerializedName("aidCards")
    val helpCards: List<HelpCard>?,
    val donationDescription: String?,
    @SerializedName("foundations")
    val organizations: List<Organization>?,
    val transactionId: String?
)
