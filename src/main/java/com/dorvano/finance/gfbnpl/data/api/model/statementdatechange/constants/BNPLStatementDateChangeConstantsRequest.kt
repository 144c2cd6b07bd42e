/*
 * Moshi-mapped request for statement-date-change constants, keyed by a nullable account number.
 */
package com.dorvano.finance.gfbnpl.data.api.model.statementdatechange.constants

import com.squareup.moshi.Json

data class BNPLStatementDateChangeConstantsRequest(
        @Json(name = "accountNumber") val accountNumber: String? = null
)
