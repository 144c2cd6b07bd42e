/*
 * Wraps the dashboard reply as a nested account list plus two string fields, all nullable so that
 * absent JSON keys decode to null.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountdashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountDashboardResponse(
    @Json(name = "accountList")
    val accountList: AccountListResponse? = null,

    @Json(name = "successScreen")
    val successScreen: String? = null,

    @Json(name = "transactionDetail")
    val transactionDetail: String? = null,
)
