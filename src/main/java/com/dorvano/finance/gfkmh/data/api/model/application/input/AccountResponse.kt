/*
 * Moshi-parsed account entry; each field binds to its same-named JSON key.
 */
package com.dorvano.finance.gfkmh.data.api.model.application.input

import com.dorvano.finance.gfkmh.data.api.model.common.BalanceResponse
import com.squareup.moshi.Json

/**
 * All fields default to null, so any absent key yields null.
 */
data class AccountResponse(
    @Json(name = "accountTag")
    val accountTag: String? = null,

    @Json(name = "accountNumber")
    val accountNumber: String? = null,

    @Json(name = "balance")
    val balance: BalanceResponse? = null,

    @Json(name = "isSelected")
    val isSelected: Boolean? = null
)
