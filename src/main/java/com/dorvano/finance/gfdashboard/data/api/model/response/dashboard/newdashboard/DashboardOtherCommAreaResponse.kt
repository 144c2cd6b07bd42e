/*
 * Carries two optional lists from a JSON response, infoModels and messageBoxes, each read through
 * a Moshi key annotation.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.squareup.moshi.Json

/**
 * Both lists default to null, so building this without an argument leaves that list null rather
 * than empty.
 */
data class DashboardOtherCommAreaResponse(
    @Json(name = "infoModels")
    val infoModels: List<GenericInfoModelResponse>? = null,
    @Json(name = "messageBoxes")
    val messageBoxes: List<MessageBoxResponse>? = null,
)
