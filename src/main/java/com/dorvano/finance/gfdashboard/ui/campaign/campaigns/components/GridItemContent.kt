/*
 * Draws one campaign grid cell by taking the item at the given index and passing it, with the
 * shared click callback, to CampaignGridRow. The index must lie within items.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsItemViewData

/**
 * Renders the campaign row for the grid cell at the given index.
 */
class GridItemContent(
    private val items: List<DashboardCampaignsItemViewData>,
    private val onClick: (DashboardCampaignsItemViewData) -> Unit
) {
    @Composable
    fun LazyGridItemScope.renderGridItem(index: Int) {
        val data = items[index]
        CampaignGridRow(
            data = data,
            onClick = onClick
        )
    }
}
