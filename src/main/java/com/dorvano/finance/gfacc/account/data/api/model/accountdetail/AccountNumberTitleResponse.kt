/*
 * One account number and title pair from the account-detail reply.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountdetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields default to null when their key is absent.
 */
@JsonClass(generateAdapter = true)
data class AccountNumberTitleResponse(
    @Json(name = "accountNumber") val accountNumber: String? = null,
    @Json(name = "accountTitle") val accountTitle: String? = null
)
