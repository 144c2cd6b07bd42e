/*
 * Holds one courier history entry as an optional date text and an optional title text.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class TrackingCourierHistoryViewData(
    val courierHistoryDate: TextWrapper? = null,
    val courierHistoryTitle: TextWrapper? = null,
)
