/*
 * Pairs an optional address with optional sheet content; both default to null.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew

import androidx.compose.runtime.Stable

@Stable
data class TrackingBottomSheetViewData(
    val address: TrackingThirdPartyAddressViewData? = null,
    val bottomSheetContent: TrackingBottomSheetContentViewData? = null,
)
