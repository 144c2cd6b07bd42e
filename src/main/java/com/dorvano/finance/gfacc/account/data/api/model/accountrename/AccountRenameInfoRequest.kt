/*
 * Moshi-mapped request body carrying one account number, which is null when omitted.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountrename

import com.squareup.moshi.Json

data class AccountRenameInfoRequest(
    @Json(name = "accountNumber") val accountNumber: String? = null
)
