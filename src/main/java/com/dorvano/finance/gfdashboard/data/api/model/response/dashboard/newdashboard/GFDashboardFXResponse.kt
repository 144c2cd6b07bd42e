/*
 * Models a Moshi-parsed response with an optional list of GFFXList items, optional currency pair
 * code strings and two flags.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.squareup.moshi.Json

/**
 * The lists default to null and isWsOpen and isAnimated default to false.
 */
data class GFDashboardFXResponse(
    @Json(name = "list") val list: List<GFFXList>? = null,
    @Json(name = "currencyPairCodeList") val currencyPairCodeList: List<String>? = null,
    @Json(name = "isWsOpen") val isWsOpen: Boolean = false,
    @Json(name = "isAnimated") val isAnimated: Boolean = false
)
