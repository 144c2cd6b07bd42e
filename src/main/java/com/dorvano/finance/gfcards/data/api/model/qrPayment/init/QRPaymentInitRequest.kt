/*
 * Moshi request body that sends the QR data string together with a card id; both are required.
 */
package com.dorvano.finance.gfcards.data.api.model.qrPayment.init

import com.squareup.moshi.Json

data class QRPaymentInitRequest(
    @Json(name = "qrData") val qrData: String,
    @Json(name = "cardId") val cardId: String
)
