/*
 * Gathers every checkout input as nullable fields, so each must be null-checked before use.
 */
package com.dorvano.donation.common.request

/**
 * The amount is a Long, while paymentMethod is an Int code like those in Reference.
 */
data class DonationCheckoutRequest(
    val amount:Long?,
    val cardId: String?,
    val countryCode: String?,
    val donationCampaignId: String?,
    val donationId: String?,
    val eventId:String?,
    val merchantId:String?,
    val paymentMethod:Int?,
    val paymentToken:String?,
    val reference:Reference?,
)
