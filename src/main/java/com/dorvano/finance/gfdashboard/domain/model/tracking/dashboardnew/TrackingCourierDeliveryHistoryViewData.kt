/*
 * Holds an optional titled, described list of delivery steps; a null stepList differs from an
 * empty list.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class TrackingCourierDeliveryHistoryViewData(
    val stepList: List<TrackingCourierDeliveryHistoryStepItem>? = null,
    val title: TextWrapper? = null,
    val description: TextWrapper? = null,
)
