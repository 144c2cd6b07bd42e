/*
 * Carries notification ids under the JSON key ids; the list and its entries are non-null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.notifications

data class DeleteNotificationRequest(
    @com.squareup.moshi.Json(name = "ids")
    val ids: MutableList<String>
)
