/*
 * Moshi request body identifying a card by shadow number, null by default.
 */
package com.dorvano.finance.gfcards.data.api.model.carddebtinfo

import com.squareup.moshi.Json

data class CardDebtInfoRequest(
    @Json(name = "shadowCardNumber")
    val shadowCardNumber: String? = null
)
