/*
 * One delivery-history step: title and date text plus a nullable flag marking the current step.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class TrackingCourierDeliveryHistoryStepItem(
    val title: TextWrapper?,
    val date: TextWrapper?,
    val currentStep: Boolean?,
)
