package com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components

import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsItemViewData

/**
 * Maps a grid index to the value computed for the campaign item at that index.
 */
class GridKeyProvider(
    private val keyOf: (DashboardCampaignsItemViewData) -> Any?,
    private val items: List<DashboardCampaignsItemViewData>
) {
    operator fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an index outside items; the returned key may be
        // null.
        val item = items[index]
        return keyOf(item)
    }
}
