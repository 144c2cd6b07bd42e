/*
 * Moshi request body that pairs a request id with the selected card id; both fields are required.
 */
package com.dorvano.finance.gfcards.data.api.model.qrPayment.confirm

import com.squareup.moshi.Json

data class QRPaymentConfirmRequest(
    @Json(name = "requestId") val requestId: String,
    @Json(name = "selectedCardId") val selectedCardId: String
)
