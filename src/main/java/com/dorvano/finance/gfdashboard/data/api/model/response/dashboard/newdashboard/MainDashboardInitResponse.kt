/*
 * Models the dashboard init payload: product items, shortcut buttons and info models as lists,
 * plus a scroll flag and a toolbar icon.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.squareup.moshi.Json

/**
 * Absent keys leave fields null, not empty lists, so callers must check for null.
 */
data class MainDashboardInitResponse(
    @Json(name = "productItems") val productItems: List<MainDashboardInitProductItemResponse>? = null,
    @Json(name = "shortCutButtonList") val shortCutButtonList: List<MainDashboardShortcutsButtonItemResponse>? = null,
    @Json(name = "showFxScrollButton") val showFxScrollButton: Boolean? = null,
    @Json(name = "infoModels") val infoModels: List<GenericInfoModelResponse>? = null,
    @Json(name = "toolbarRightIcon") val toolbarRightIcon: String? = null
)
