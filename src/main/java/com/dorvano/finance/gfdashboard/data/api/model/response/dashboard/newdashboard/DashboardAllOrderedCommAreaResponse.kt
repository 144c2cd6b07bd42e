/*
 * Holds a Moshi-mapped response in which the JSON key commAreaList is read into the nullable
 * commArea property.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.squareup.moshi.Json

data class DashboardAllOrderedCommAreaResponse(
    @Json(name = "commAreaList")
    val commArea: List<GenericInfoModelResponse>?
)
