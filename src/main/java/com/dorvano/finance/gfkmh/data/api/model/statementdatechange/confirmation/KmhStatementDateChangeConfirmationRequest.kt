/*
 * Carries the account number and the chosen statement day, both nullable Strings, to confirm a
 * statement date change.
 */
package com.dorvano.finance.gfkmh.data.api.model.statementdatechange.confirmation

import com.squareup.moshi.Json

data class KmhStatementDateChangeConfirmationRequest(
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
    @Json(name = "statementDateDay")
    val statementDateDay: String? = null
)
