/*
 * Moshi-mapped request body carrying an account number, a toggle state and an email, each nullable
 * and defaulting to null.
 */
package com.dorvano.finance.gfbnpl.data.api.model.digitalstatement.confirmation

import com.squareup.moshi.Json

data class BNPLDigitalStatementConfirmationRequest(
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
    @Json(name = "toggleState")
    val toggleState: Boolean? = null,
    @Json(name = "email")
    val email: String? = null
)
