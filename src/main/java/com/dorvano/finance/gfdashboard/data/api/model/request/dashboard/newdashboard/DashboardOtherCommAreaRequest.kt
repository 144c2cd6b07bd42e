/*
 * Holds two nullable flags, notificationEnabled and nfcSupported, each mapped by Moshi to a JSON
 * key of the same name.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard

data class DashboardOtherCommAreaRequest(
    @com.squareup.moshi.Json(name = "notificationEnabled")
    val notificationEnabled: Boolean?,

    @com.squareup.moshi.Json(name = "nfcSupported")
    val nfcSupported: Boolean?
)
