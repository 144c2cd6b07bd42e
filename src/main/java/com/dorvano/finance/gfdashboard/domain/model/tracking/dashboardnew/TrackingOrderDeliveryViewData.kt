/*
 * Wraps the delivery-progress steps of one tracked order.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.stepprogress.viewdata.TrackingStepItemViewData

/**
 * stepList defaults to null, which is a different state from an empty list.
 */
@Stable
data class TrackingOrderDeliveryViewData(
    val stepList: List<TrackingStepItemViewData>? = null
)
