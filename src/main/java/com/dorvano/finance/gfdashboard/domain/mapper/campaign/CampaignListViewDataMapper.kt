/*
 * Converts a campaigns response into dashboard view data by sending each offer and the dashboard
 * entry through CampaignsViewDataMapper.map and copying the message-box flag.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.campaign

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsViewData
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.CampaignsResponse

object CampaignListViewDataMapper : GFMapper<CampaignsResponse, DashboardCampaignsViewData> {
    override fun map(response: CampaignsResponse): DashboardCampaignsViewData = with(response) {
        // A null offerList or dashboard stays null; an empty offerList gives an empty list.
        return@with DashboardCampaignsViewData(
                offerList = response.offerList?.map(CampaignsViewDataMapper::map),
                dashboard = response.dashboard?.let(CampaignsViewDataMapper::map),
                showMessageBoxForCampaign = response.showMessageBoxForCampaign
        )
    }
}
