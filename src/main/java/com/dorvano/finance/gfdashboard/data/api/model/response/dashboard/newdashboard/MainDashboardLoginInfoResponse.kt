/*
 * Moshi-mapped holder whose only field, an optional footer, is null when the key is missing.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.squareup.moshi.Json

data class MainDashboardLoginInfoResponse(
    @Json(name = "footer")
    val footer: MainDashboardFooterResponse? = null
)
