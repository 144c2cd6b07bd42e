/*
 * Holds one nullable flag, mapped by Moshi to the JSON key notificationEnabled.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard

import com.squareup.moshi.Json

data class DashboardAllOrderedCommAreaRequest(
    @Json(name = "notificationEnabled")
    val notificationEnabled: Boolean?
)
