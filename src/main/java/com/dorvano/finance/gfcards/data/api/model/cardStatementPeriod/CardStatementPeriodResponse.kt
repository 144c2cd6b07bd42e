/*
 * Moshi response carrying the statement day as text, helper text and a nullable list of
 * StatementPeriodResponse options; any field may be null.
 */
package com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod

import com.squareup.moshi.Json

data class CardStatementPeriodResponse(
    @Json(name = "statementDateDayAsText") val statementDateDayAsText: String?,
    @Json(name = "statementPeriodList") val statementPeriodList: List<StatementPeriodResponse>?,
    @Json(name = "statementDateChangeHelperText") val statementDateChangeHelperText: String?
)
