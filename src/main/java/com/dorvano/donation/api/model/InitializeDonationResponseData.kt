/*
 * Holds the parsed body of a donation initialization response, which Gson fills field by field
 * from the JSON keys named in the @SerializedName annotations. Every property is nullable, so any
 * key missing from the JSON stays null, and readers must handle that case.
 */
package com.dorvano.donation.api.model

import com.google.gson.annotations.SerializedName

/**
 * The annotations fix the JSON key names, so a Kotlin property can be renamed without changing
 * what is parsed. customDonationAmountMaxLimit arrives as text, not a number, and must be parsed
 * before any numeric comparison.
 */
data class InitializeDonationResponseData(
    @SerializedName("agreement")
    val agreement: String?,
    @SerializedName("campaignId")
    val campaignId: String?,
    @SerializedName("campaignMessage")
    val campaignMessage: String?,
    @SerializedName("campaignTitle")
    val campaignTitle: String?,
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("customDonationAmountMaxLimit")
    val customDonationAmountMaxLimit: String?,
    @SerializedName("customDonationAmountText")
    val customDonationAmountText: String?,
    @SerializedName("definedDonationAmounts")
    val definedDonationAmounts: List<DefinedDonationAmount>?,
    @SerializedName("donationAmountTitle")
    val donationAmountTitle: String?,
    @SerializedName("donationId")
    val donationId: String?,
    @SerializedName("organizations")
    val organizations: List<Organization>?,
    @SerializedName("reference")
    val reference: Reference?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("donationPageTitle")
    val donationPageTitle: String?,
    @SerializedName("currency")
    val currency: Currency?,
    @SerializedName("selectedCardSubtitle")
    val selectedCardSubtitle: String?,
    @SerializedName("completeDonationButtonText")
    val completeDonationButtonText: String?,
    @SerializedName("organizationSelectionText")
    val organizationSelectionText: String?
)
