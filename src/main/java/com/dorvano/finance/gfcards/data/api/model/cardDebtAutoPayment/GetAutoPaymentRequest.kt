/*
 * Moshi request body carrying a single nullable cardId JSON field.
 */
package com.dorvano.finance.gfcards.data.api.model.cardDebtAutoPayment

import com.squareup.moshi.Json

data class GetAutoPaymentRequest(@Json(name = "cardId") val cardId: String?)
