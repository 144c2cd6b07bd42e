/*
 * Maps the commAreaList array of a JSON response to a nullable list of GenericInfoModelResponse
 * items through Moshi's Json name annotation.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.squareup.moshi.Json

data class DashboardCommAreaResponse(
    @Json(name = "commAreaList")
    val commAreaList: List<GenericInfoModelResponse>?
)
