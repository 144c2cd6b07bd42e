/*
 * Holds one optional account number, which Moshi maps to the JSON key accountNumber.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountdashboard

import com.squareup.moshi.Json

data class AccountConstraintDetailRequest(
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
)
