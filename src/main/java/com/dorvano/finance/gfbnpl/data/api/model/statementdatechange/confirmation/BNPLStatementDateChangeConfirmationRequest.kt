/*
 * Moshi-mapped body confirming a new statement day for an account.
 */
package com.dorvano.finance.gfbnpl.data.api.model.statementdatechange.confirmation

import com.squareup.moshi.Json

/**
 * Both fields default to null, and the day is carried as a String.
 */
data class BNPLStatementDateChangeConfirmationRequest(
        @Json(name = "accountNumber") val accountNumber: String? = null,
        @Json(name = "statementDateDay") val statementDateDay: String? = null
)
