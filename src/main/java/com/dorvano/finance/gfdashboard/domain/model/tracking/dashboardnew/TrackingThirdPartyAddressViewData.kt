/*
 * Holds the optional title, description and right-side button for an address entry; each defaults
 * to null, so any can be left out.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class TrackingThirdPartyAddressViewData(
    val addressDescription: TextWrapper? = null,
    val addressTitle: TextWrapper? = null,
    val rightButtonModel: TrackingThirdPartyButtonViewData? = null
)
