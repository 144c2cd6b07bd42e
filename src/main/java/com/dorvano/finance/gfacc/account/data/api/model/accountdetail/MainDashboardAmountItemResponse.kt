/*
 * Holds one dashboard balance entry read from JSON, linking a key and title to its amount.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountdetail

import com.squareup.moshi.Json

data class MainDashboardAmountItemResponse(
    @Json(name = "balanceKey") val balanceKey: String? = null,
    @Json(name = "balanceTitle") val balanceTitle: String? = null,
    @Json(name = "value") val value: MainDashboardAmountResponse? = null
)
