/*
 * Moshi-mapped request that pairs an account number with an account title; either may be null.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountrename

import com.squareup.moshi.Json

data class AccountRenameUpdateRequest(
    @Json(name = "accountNumber") val accountNumber: String? = null,
    @Json(name = "accountTitle") val accountTitle: String? = null
)
