/*
 * Moshi-mapped payload holding a single optional account number for closure confirmation.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountclosure.confirm

import com.squareup.moshi.Json

data class AccountClosureConfirmationRequest(
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
)
