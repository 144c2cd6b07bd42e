/*
 * Moshi model for a payment button, holding a GetirAmount with a description and text, each of
 * which may be null.
 */
package com.dorvano.finance.gfcards.data.api.model.qrPayment.init

import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.squareup.moshi.Json

data class PaymentButton(
    @Json(name = "amount") val amount: GetirAmount?,
    @Json(name = "description") val description: String?,
    @Json(name = "text") val text: String?
)
