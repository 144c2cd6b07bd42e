/*
 * Moshi model wrapping the hub payload's nullable list of sections.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.hub

import com.squareup.moshi.Json

data class HubDashboardResponse(
    @Json(name = "hubProducts") val hubProducts: List<HubSection>?
)
