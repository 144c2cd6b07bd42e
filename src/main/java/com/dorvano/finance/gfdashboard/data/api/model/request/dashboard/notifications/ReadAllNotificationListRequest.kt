/*
 * Carries notification ids under JSON key ids; neither the list nor its entries may be null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.notifications

data class ReadAllNotificationListRequest(
    @com.squareup.moshi.Json(name = "ids")
    val ids: MutableList<String>
)
