/*
 * Moshi-mapped response grouping period dates, a nested StatementResponse, a ShowStatementButton
 * and an isStatementPresent flag.
 */
package com.dorvano.finance.gfcards.data.api.model.statements

import com.squareup.moshi.Json

/**
 * No field has a default and each one, like each list element, is nullable, so callers must handle
 * null fields and null entries.
 */
data class LastStatementResponse(
    @Json(name = "periodDates")
    val periodDates: List<PeriodDate?>?,
    @Json(name = "statementResponse")
    val statementResponse: StatementResponse?,
    @Json(name = "showStatementButton")
    val showStatementButton: ShowStatementButton?,
    @Json(name = "isStatementPresent")
    val isStatementPresent: Boolean?
)
