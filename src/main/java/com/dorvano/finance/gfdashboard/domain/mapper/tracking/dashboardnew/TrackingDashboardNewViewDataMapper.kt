/*
 * Turns the tracking dashboard response into its view data. The Getir order and third-party order
 * parts go to their own mappers, and the page title is wrapped as text.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.tracking.dashboardnew

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboardnew.TrackingDashboardNewResponse
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingDashboardNewViewData

@StabilityInferred(parameters = 1)
object TrackingDashboardNewViewDataMapper : GFMapper<TrackingDashboardNewResponse, TrackingDashboardNewViewData> {
    override fun map(response: TrackingDashboardNewResponse): TrackingDashboardNewViewData {
        // Both sub-mappers take nullable input, so a missing order section comes through as null
        // instead of failing, and a null title stays null.
        return TrackingDashboardNewViewData(
            getirOrderResponse = TrackingGetirOrderViewDataMapper.map(response.getirOrderResponse),
            thirdPartyOrderResponse = TrackingThirdPartyOrderViewDataMapper.map(response.thirdPartyOrderResponse),
            pageTitle = response.pageTitle?.toTextWrapper(),
        )
    }
}
