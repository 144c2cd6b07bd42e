/*
 * Pairs a balance key and title with a MainDashboardAmountResponse value; Moshi leaves any field
 * null whose JSON key is absent.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.squareup.moshi.Json

data class MainDashboardAmountItemResponse(
    @Json(name = "balanceKey") val balanceKey: String? = null,
    @Json(name = "balanceTitle") val balanceTitle: String? = null,
    @Json(name = "value") val value: MainDashboardAmountResponse? = null
)
