/*
 * Holds the product image, name and title shown for a tracked order.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Each field is optional and defaults to null.
 */
@Stable
data class TrackingProductInfoViewData(
    val image: ImageWrapper? = null,
    val name: TextWrapper? = null,
    val title: TextWrapper? = null
)
