/*
 * Wraps one message box code read from the JSON key messageBoxCode.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.squareup.moshi.Json

data class MainDashboardLeadMessageBoxesResponse(
    @Json(name = "messageBoxCode") val messageBoxCode: String?
)
