/*
 * Holds the product image, name and title shown in order tracking; any of the three may be null.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard

import androidx.compose.runtime.Stable

import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class TrackingProductInfoViewData(
    val image: ImageWrapper?,
    val name: TextWrapper?,
    val title: TextWrapper?
)
