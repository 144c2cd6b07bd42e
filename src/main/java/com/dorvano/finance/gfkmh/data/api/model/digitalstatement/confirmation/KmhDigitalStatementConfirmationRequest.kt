/*
 * Request body with an account number, a toggle state and an email, written to JSON by Moshi under
 * the matching names; every field may be null.
 */
package com.dorvano.finance.gfkmh.data.api.model.digitalstatement.confirmation

import com.squareup.moshi.Json

data class KmhDigitalStatementConfirmationRequest(
    @param:Json(name = "accountNumber")
    val accountNumber: String? = null,

    @param:Json(name = "toggleState")
    val toggleState: Boolean? = null,

    @param:Json(name = "email")
    val email: String? = null
)
