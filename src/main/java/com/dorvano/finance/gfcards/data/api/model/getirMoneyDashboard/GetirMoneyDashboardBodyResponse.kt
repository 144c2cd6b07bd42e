/*
 * Dashboard body section: a nullable list of info items.
 */
package com.dorvano.finance.gfcards.data.api.model.getirMoneyDashboard

import com.squareup.moshi.Json

data class GetirMoneyDashboardBodyResponse(
    @Json(name = "infoList") val infoList: List<GetirMoneyDashboardInfoItem>?
)
