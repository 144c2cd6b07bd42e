/*
 * Carries the account number for closing an account; null by default.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountclosure.close

import com.squareup.moshi.Json

data class AccountCloseRequest(
    @Json(name = "accountNumber")
    val accountNumber: String? = null
)
