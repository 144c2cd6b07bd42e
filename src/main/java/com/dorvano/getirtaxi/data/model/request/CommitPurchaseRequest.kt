/*
 * Holds mutable payment amounts, an order id and optional payment details.
 */
package com.dorvano.getirtaxi.data.model.request

/**
 * masterPassToken, bankIca and countryCode default to null, while domainType and paymentType are
 * nullable but still must be passed.
 */
data class CommitPurchaseRequest(
    var amount: Int,
    var tipAmount: Int,
    var orderId: String,
    var masterPassToken: String? = null,
    var bankIca: String? = null,
    var countryCode: String? = null,
    var domainType: Int? ,
    var paymentType: Int? ,
    var getirMoneyAmount: Int,
    var creditCardAmount: Int,
    var formattedTotalAmount: Double
)
