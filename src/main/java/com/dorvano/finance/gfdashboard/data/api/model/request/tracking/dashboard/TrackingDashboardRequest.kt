/*
 * Tracking request body in which Moshi maps orderId to the JSON key "orderID", and both fields are
 * nullable.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.tracking.dashboard

import com.squareup.moshi.Json

data class TrackingDashboardRequest(
    @Json(name = "orderID") val orderId: String?,
    @Json(name = "registrationAttemptUuid") val registrationAttemptUuid: String?
)
