/*
 * Chooses what the dashboard's campaigns slot shows from a ComponentState: a skeleton while
 * loading, an error view with retry on failure, and the campaigns view only when loaded data
 * actually contains offers. Every branch that draws something puts the same top gap above it, so
 * the gap is tied to content rather than placed once outside the when. Click, button and slide
 * callbacks are passed straight through to DashboardCampaignsView.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.states

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.DashboardCampaignsView
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.CampaignDashboardButtonData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.error.mainDashboardCampaignsErrorView
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.skeleton.campaignsSkeleton

@Composable
fun MainDashboardCampaignsStateView(
    modifier: Modifier = Modifier,
    campaignsListState: ComponentState<DashboardCampaignsViewData>,
    onClick: (item: DashboardCampaignsItemViewData) -> Unit,
    onCampaignButtonClick: (model: CampaignDashboardButtonData) -> Unit,
    onCampaignSlided: (action: Int, model: DashboardCampaignsItemViewData) -> Unit,
    onRetryClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The when is used as a statement here, so a state matching none of these branches leaves
        // the column empty.
        when (campaignsListState) {
            is ComponentState.Loading -> {
                Spacer(modifier = Modifier.height(Spacing.spacing32))

                campaignsSkeleton()
            }

            is ComponentState.Error -> {
                Spacer(modifier = Modifier.height(Spacing.spacing32))

                mainDashboardCampaignsErrorView(
                    modifier = Modifier.fillMaxWidth(),
                    onRetryClicked = onRetryClicked
                )
            }

            is ComponentState.Success -> campaignsListState.data?.let {
                // If data is null, dashboardData is null, or offersValue is missing or empty,
                // nothing is emitted, not even the spacer, so the column collapses to zero height
                // instead of leaving a blank gap.
                if (it.dashboardData?.offersValue.orEmpty().isNotEmpty()) {
                    Spacer(modifier = Modifier.height(Spacing.spacing32))

                    DashboardCampaignsView(
                        modifier = Modifier.fillMaxWidth(),
                        data = it,
                        onClick = onClick,
                        onCampaignButtonClick = onCampaignButtonClick,
                        onCampaignSlided = onCampaignSlided
                    )
                }
            }
        }
    }
}
