/*
 * Carries the same two nullable fields as the courier-and-row pairing.
 */
package com.dorvano.finance.gfdashboard.domain.model.dashboard.missingparts

import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingCourierType

/**
 * This is not a data class, so equality is by identity and there is no copy().
 */
class MissingPartsAddAddressPageThirdPartyOrderViewData(
    val tvsItem: MissingPartsAddAddressTvsItemViewData?,
    val courierType: TrackingCourierType?
)
