/*
 * Holds the reference plus country, campaign, donation and merchant IDs, with no amount or payment
 * fields.
 */
package com.dorvano.donation.common.request

data class GenerateTransactionRequest(
    val reference: Reference?,
    val countryCode: String?,
    val donationCampaignId: String?,
    val donationId: String?,
    val merchantId: String?,
)
