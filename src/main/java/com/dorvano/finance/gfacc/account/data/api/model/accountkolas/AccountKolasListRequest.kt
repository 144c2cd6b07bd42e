/*
 * Holds one nullable account number, which Moshi's generated adapter maps to the JSON key
 * accountNumber.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountkolas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountKolasListRequest(
        @Json(name= "accountNumber")
        val accountNumber: String? = null
)
