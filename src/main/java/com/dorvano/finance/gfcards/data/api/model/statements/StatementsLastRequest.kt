/*
 * Moshi-mapped request body with nullable shadowCardNumber and cardType strings under matching
 * JSON keys.
 */
package com.dorvano.finance.gfcards.data.api.model.statements

import com.squareup.moshi.Json

data class StatementsLastRequest(
    @Json(name = "shadowCardNumber")
    val shadowCardNumber: String?,
    @Json(name = "cardType")
    val cardType: String?
)
