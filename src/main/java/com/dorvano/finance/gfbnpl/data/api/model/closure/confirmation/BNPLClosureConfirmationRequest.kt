/*
 * Moshi-mapped request body holding one optional fingerPrint value, which callers read through a
 * read-only alias.
 */
package com.dorvano.finance.gfbnpl.data.api.model.closure.confirmation

import com.squareup.moshi.Json

data class BNPLClosureConfirmationRequest(

    @Json(name = "fingerPrint")
    private val fingerPrint: String? = null
) {
    val fingerPrintAlias: String?
        get() = fingerPrint
}
