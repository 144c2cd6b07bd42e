/*
 * Holds the purchase details nested in ConfirmDonationRequest, keyed by property name.
 */
package com.dorvano.getirtaxi.data.model.request.donation

/**
 * Only orderId is non-null.
 */
data class HelpCardPurchaseRequest(
    val orderId: String,
    val bankIca: String?,
    val masterPassToken: String?,
    val domainType: Int?,
    val countryCode: String?,
    val paymentType: Int?
)
