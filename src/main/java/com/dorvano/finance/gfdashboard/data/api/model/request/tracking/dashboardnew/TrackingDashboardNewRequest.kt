/*
 * Holds four nullable tracking values. Unlike the other tracking request, no Json annotations
 * rename its properties.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.tracking.dashboardnew

data class TrackingDashboardNewRequest(
    val isRedirectTrackingFlag: Boolean?,
    val orderId: String?,
    val registrationAttemptUuid: String?,
    val bankCustomerId: String?
)
