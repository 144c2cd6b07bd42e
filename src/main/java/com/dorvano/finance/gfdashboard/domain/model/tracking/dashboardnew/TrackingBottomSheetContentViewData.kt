/*
 * Groups the optional content of a tracking bottom sheet: an activation button, courier history
 * and current status lists, and info content.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew

import androidx.compose.runtime.Stable

@Stable
data class TrackingBottomSheetContentViewData(
    val cardActivationButton: TrackingThirdPartyButtonViewData? = null,
    val courierHistory: List<TrackingCourierHistoryViewData>? = null,
    val currentDeliveryStatus: List<TrackingCurrentDeliveryStatusViewData>? = null,
    val infoContent: TrackingInfoContentViewData? = null,
)
