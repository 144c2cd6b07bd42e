/*
 * Holds the optional order description, product image, info models and bottom sheet for an order
 * entry; each defaults to null.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class TrackingThirdPartyOrderViewData(
    val bottomSheet: TrackingBottomSheetViewData? = null,

    val infoModels: DashboardInfoModelList? = null,

    val orderDescription: TextWrapper? = null,
    val productImageUrl: ImageWrapper? = null
)
