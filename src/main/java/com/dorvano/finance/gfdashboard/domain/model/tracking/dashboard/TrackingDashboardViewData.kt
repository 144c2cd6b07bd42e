/*
 * Dashboard model: a nullable list of tracked orders to display.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard

import androidx.compose.runtime.Stable

@Stable
data class TrackingDashboardViewData(
    val orders: List<TrackingOrderViewData>?,
)
