/*
 * Holds the data needed to start a donation, all nullable: campaign texts, preset amounts,
 * organizations, currency and button labels.
 */
package com.dorvano.donation.domain.data

/**
 * The custom amount limit is a String and must be parsed before any numeric comparison.
 */
data class InitializeDonationModel(
    val agreement: String?,
    val campaignId: String?,
    val campaignMessage: String?,
    val campaignTitle: String?,
    val clientId: String?,
    val countryCode: String?,
    val customDonationAmountMaxLimit: String?,
    val customDonationAmountText: String?,
    val definedDonationAmounts: List<DefinedDonationAmountModel>?,
    val donationAmountTitle: String?,
    val donationId: String?,
    val organizations: List<OrganizationModel>?,
    val reference: ReferenceModel?,
    val status: Int?,
    val donationPageTitle: String?,
    val currency: CurrencyModel?,
    val selectedCardSubtitle: String?,
    val completeDonationButtonText: String?,
    val organizationSelectionText: String?
)
