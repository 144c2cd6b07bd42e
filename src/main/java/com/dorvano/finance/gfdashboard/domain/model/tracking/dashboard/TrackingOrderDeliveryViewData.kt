/*
 * Order delivery progress, held as a nullable list of step-progress view items.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.stepprogress.viewdata.TrackingStepItemViewData

@Stable
data class TrackingOrderDeliveryViewData(
    val stepList: List<TrackingStepItemViewData>?,
)
