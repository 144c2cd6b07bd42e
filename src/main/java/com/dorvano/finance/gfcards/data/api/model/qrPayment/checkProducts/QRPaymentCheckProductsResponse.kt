/*
 * Moshi response model whose only field, the card id, may be null.
 */
package com.dorvano.finance.gfcards.data.api.model.qrPayment.checkProducts

import com.squareup.moshi.Json

data class QRPaymentCheckProductsResponse(
    @Json(name = "cardId") val cardId: String?
)
