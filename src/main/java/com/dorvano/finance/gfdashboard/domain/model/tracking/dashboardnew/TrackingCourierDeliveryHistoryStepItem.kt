/*
 * Describes one courier delivery step by title and date; currentStep is nullable, so it has three
 * states.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class TrackingCourierDeliveryHistoryStepItem(
    val title: TextWrapper? = null,
    val date: TextWrapper? = null,
    val currentStep: Boolean? = null,
)
