/*
 * Moshi-mapped response with the available statement days and information strings for a date
 * change.
 */
package com.dorvano.finance.gfbnpl.data.api.model.statementdatechange.constants

import com.dorvano.finance.gfbnpl.data.api.model.application.input.StatementItemResponse
import com.squareup.moshi.Json

/**
 * Property statementDateDays reads JSON key availableStatementDateDays; both lists may be null.
 */
data class BNPLStatementDateChangeConstantsResponse(
        @Json(name = "availableStatementDateDays") val statementDateDays: List<StatementItemResponse>? = null,
        @Json(name = "informationList") val informationList: List<String>? = null
)
