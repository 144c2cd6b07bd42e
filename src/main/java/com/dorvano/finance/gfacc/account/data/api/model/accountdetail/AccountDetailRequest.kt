/*
 * Moshi-serialized request body for an account-detail call.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountdetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Omitted arguments give a null account number and listRequestEnabled true.
 */
@JsonClass(generateAdapter = true)
data class AccountDetailRequest(
    @Json(name = "accountNumber") val accountNumber: String? = null,
    @Json(name = "listRequestEnabled") val listRequestEnabled: Boolean = true
)
