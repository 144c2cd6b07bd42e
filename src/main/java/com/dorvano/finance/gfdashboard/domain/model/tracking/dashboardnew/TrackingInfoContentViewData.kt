/*
 * Describes one tracking info entry with an optional icon, title and estimated wait time.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * All three fields default to null, so an empty instance is valid.
 */
@Stable
data class TrackingInfoContentViewData(
    val estimatedWaitTime: TrackingThirdPartyKeyValuePair? = null,
    val leftIconUrl: ImageWrapper? = null,
    val title: TextWrapper? = null
)
