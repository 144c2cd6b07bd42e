/*
 * Top-level dashboard info response, combining header, body and footer sections with a drawer type
 * string.
 */
package com.dorvano.finance.gfcards.data.api.model.getirMoneyDashboard

import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.squareup.moshi.Json

/**
 * Only infoModel defaults to null, so Kotlin callers may omit it when constructing.
 */
data class GetirMoneyDashboardInfoResponse(
    @Json(name = "header") val header: GetirMoneyDashboardHeaderResponse?,
    @Json(name = "body") val body: GetirMoneyDashboardBodyResponse?,
    @Json(name = "footer") val footer: GetirMoneyDashboardFooterResponse?,
    @Json(name = "drawerType") val drawerType: String?,
    @Json(name = "infoModel") val infoModel: GenericInfoModelResponse? = null
)
