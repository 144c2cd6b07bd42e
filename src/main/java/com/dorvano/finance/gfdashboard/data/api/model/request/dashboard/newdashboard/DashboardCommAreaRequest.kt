/*
 * Wraps a list of GenericInfoModelResponse items under the JSON key commAreaList.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard

import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse

/**
 * The list defaults to null, so building it with no arguments leaves commAreaList null.
 */
data class DashboardCommAreaRequest(
    @com.squareup.moshi.Json(name = "commAreaList")
    val commAreaList: List<GenericInfoModelResponse>? = null
)
