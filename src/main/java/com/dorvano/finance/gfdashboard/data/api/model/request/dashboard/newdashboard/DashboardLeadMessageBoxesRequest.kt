/*
 * Carries message box codes under JSON key messageBoxCodes; the list and its entries may be null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard

data class DashboardLeadMessageBoxesRequest(
    @com.squareup.moshi.Json(name = "messageBoxCodes")
    val messageBoxCodes: List<String?>?
)
