/*
 * Moshi-mapped request body holding one optional accountNumber, which callers read through a
 * read-only alias.
 */
package com.dorvano.finance.gfbnpl.data.api.model.closure.constants

import com.squareup.moshi.Json

data class BNPLClosureConstantsRequest(

    @Json(name = "accountNumber")
    private val accountNumber: String? = null
) {
    val accountNumberAlias: String?
        get() = accountNumber
}
