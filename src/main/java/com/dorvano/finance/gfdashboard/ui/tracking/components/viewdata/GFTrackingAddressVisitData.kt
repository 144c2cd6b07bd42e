/*
 * Immutable view data for one address visit step: an optional title and date, plus a nullable flag
 * marking the current step.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.components.viewdata

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class GFTrackingAddressVisitData(
    val title: TextWrapper? = null,
    val date: TextWrapper? = null,
    val isCurrentStep: Boolean? = false,
)
