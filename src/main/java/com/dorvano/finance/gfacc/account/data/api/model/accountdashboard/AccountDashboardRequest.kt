/*
 * Carries optional account type, state and currency filters plus a nullable total-balance flag,
 * each mapped by Moshi to its JSON key.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountdashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a caller can set any subset of the filters.
 */
@JsonClass(generateAdapter = true)
data class AccountDashboardRequest(
    @Json(name = "accountType")
    val accountType: String? = null,

    @Json(name = "accountState")
    val accountState: String? = null,

    @Json(name = "currencyType")
    val currencyType: String? = null,

    @Json(name = "totalBalanceRequest")
    val totalBalanceRequest: Boolean? = null,
)
