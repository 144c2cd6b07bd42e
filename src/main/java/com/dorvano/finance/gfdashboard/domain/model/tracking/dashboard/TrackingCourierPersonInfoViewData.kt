/*
 * Courier card model holding a nullable image plus name and title text, all wrapped for display.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class TrackingCourierPersonInfoViewData(
    val image: ImageWrapper?,
    val name: TextWrapper?,
    val title: TextWrapper?,
)
