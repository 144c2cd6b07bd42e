/*
 * Moshi entry for one statement period, pairing a statementCode with its description text.
 */
package com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod

import com.squareup.moshi.Json

data class StatementPeriodResponse(
    @Json(name = "statementCode") val statementCode: String?,
    @Json(name = "description") val description: String?
)
