/*
 * Delivery-history section: title and description text above a nullable list of
 * TrackingCourierDeliveryHistoryStepItem entries.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class TrackingCourierDeliveryHistoryViewData(
    val stepList: List<TrackingCourierDeliveryHistoryStepItem>?,
    val title: TextWrapper?,
    val description: TextWrapper?,
)
