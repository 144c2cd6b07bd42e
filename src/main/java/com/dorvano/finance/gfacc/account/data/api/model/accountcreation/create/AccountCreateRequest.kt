/*
 * Moshi payload for account creation, with an optional currency code and an isFromTimeDeposit
 * flag.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.create

import com.squareup.moshi.Json

data class AccountCreateRequest(
    @Json(name = "currencyCode")
    val currencyCode: String? = null,
    @Json(name = "isFromTimeDeposit")
    val isFromTimeDeposit: Boolean? = null,
)
