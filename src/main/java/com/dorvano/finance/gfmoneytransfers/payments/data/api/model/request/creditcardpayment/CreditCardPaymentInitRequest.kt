/*
 * Request body that Moshi maps to JSON, naming a reference by its id and type, a receiver name and
 * a sender account number.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment

import com.squareup.moshi.Json

/**
 * All four fields are nullable strings that default to null.
 */
data class CreditCardPaymentInitRequest(
    @Json(name = "referenceId")
    val referenceId: String? = null,
    @Json(name = "referenceType")
    val referenceType: String? = null,
    @Json(name = "receiverNameSurname")
    val receiverNameSurname: String? = null,
    @Json(name = "selectedSenderAccountNumber")
    val selectedSenderAccountNumber: String? = null
)
