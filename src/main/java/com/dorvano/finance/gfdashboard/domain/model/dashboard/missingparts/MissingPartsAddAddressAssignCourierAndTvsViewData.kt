/*
 * Pairs an optional key/value row with a courier type for the missing-parts address page.
 */
package com.dorvano.finance.gfdashboard.domain.model.dashboard.missingparts

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingCourierType

/**
 * Compose treats this as stable and can skip recomposing when equal.
 */
@Stable
data class MissingPartsAddAddressAssignCourierAndTvsViewData(
    val tvsItem: MissingPartsAddAddressTvsItemViewData?,
    val courierType: TrackingCourierType?
)
