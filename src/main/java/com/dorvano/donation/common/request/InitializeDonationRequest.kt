/*
 * Groups three nullable inputs, with generated equality and copy.
 */
package com.dorvano.donation.common.request

data class InitializeDonationRequest(
    val reference:Reference?,
    val countryCode:String?,
    val donationCampaignId:String?
)
