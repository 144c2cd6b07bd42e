/*
 * Moshi request body that carries only the request id, which is required.
 */
package com.dorvano.finance.gfcards.data.api.model.qrPayment.execute

import com.squareup.moshi.Json

data class QRPaymentExecuteRequest(
    @Json(name = "requestId") val requestId: String
)
