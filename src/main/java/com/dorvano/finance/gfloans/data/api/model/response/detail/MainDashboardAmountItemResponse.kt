/*
 * One labelled balance entry: balanceKey and balanceTitle name it, and value holds its amount.
 */
package com.dorvano.finance.gfloans.data.api.model.response.detail

import com.squareup.moshi.Json

data class MainDashboardAmountItemResponse(
    @Json(name = "balanceKey") val balanceKey: String? = null,
    @Json(name = "balanceTitle") val balanceTitle: String? = null,
    @Json(name = "value") val value: MainDashboardAmountResponse? = null
)
