/*
 * Moshi-mapped request body carrying mainCardRefNumber, cardType and statementDate as nullable
 * strings; nothing here checks the date's format.
 */
package com.dorvano.finance.gfcards.data.api.model.statements

import com.squareup.moshi.Json

data class StatementsRequest(
    @Json(name = "mainCardRefNumber")
    val mainCardRefNumber: String?,
    @Json(name = "cardType")
    val cardType: String?,
    @Json(name = "statementDate")
    val statementDate: String?
)
