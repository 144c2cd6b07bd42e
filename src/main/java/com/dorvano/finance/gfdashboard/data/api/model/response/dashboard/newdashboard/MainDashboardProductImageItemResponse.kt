/*
 * Carries two optional strings keyed detail and home, each null when its key is absent.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.squareup.moshi.Json

data class MainDashboardProductImageItemResponse(
    @Json(name = "detail")
    val detail: String? = null,
    @Json(name = "home")
    val home: String? = null
)
