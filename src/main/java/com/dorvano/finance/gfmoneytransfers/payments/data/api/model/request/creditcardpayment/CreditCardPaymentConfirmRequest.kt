/*
 * Request body that Moshi maps to JSON, carrying a sender account id, an amount and a fingerprint.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so callers can set any subset of them.
 */
data class CreditCardPaymentConfirmRequest(
    @Json(name = "senderAccountId")
    val senderAccountId: String? = null,
    @Json(name = "amount")
    val amount: Double? = null,
    @Json(name = "fingerprint")
    val fingerprint: String? = null
)
