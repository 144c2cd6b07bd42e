/*
 * Request body that Moshi maps to JSON, holding a single card number string, which is null by
 * default.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment

import com.squareup.moshi.Json

data class CreditCardPaymentVerifyCardNoRequest(
    @Json(name = "cardNo")
    val cardNo: String? = null
)
