/*
 * Pairs an optional key text with an optional value text; both default to null.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class TrackingThirdPartyKeyValuePair(
    val key: TextWrapper? = null,
    val value: TextWrapper? = null
)
