/*
 * Groups the two optional order sections and the page title for the new tracking dashboard, each
 * returned unchanged by its getter.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class TrackingDashboardNewViewData(
    val getirOrderResponse: TrackingGetirOrderViewData?,
    val thirdPartyOrderResponse: TrackingThirdPartyOrderViewData?,
    val pageTitle: TextWrapper?,
    ) {

    fun getGetirOrderResponseValue(): TrackingGetirOrderViewData? {
        return getirOrderResponse
    }

    fun getPageTitleValue(): TextWrapper? {
        return pageTitle
    }

    fun getThirdPartyOrderResponseValue(): TrackingThirdPartyOrderViewData? {
        return thirdPartyOrderResponse
    }
}
