/*
 * Renders the campaigns card of the dashboard list. The class holds the card layout state, the
 * campaign callbacks and an observed component state, and CampaignsItem passes them all to
 * mainDashboardCampaignsStateView without keeping any state of its own.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.states.mainDashboardCampaignsStateView

internal class CampaignsItemContent(
    private val cardLayoutState: CardLayoutState,
    private val onCampaignClick: (Any?) -> Unit,
    private val onCampaignAction: (Any?) -> Unit,
    private val onCampaignDetail: (Any?, Any?) -> Unit,
    private val onRetry: () -> Unit,
    private val campaignsState: State<ComponentState>
) {
    /**
     * Being a LazyItemScope extension, it can only be called inside a lazy list item block. The
     * card's modifier comes from withCardAlpha with the cardLayoutState given at construction, and
     * the retry callback is renamed to onCampaignRetry for the view.
     */
    @Composable
    fun LazyItemScope.CampaignsItem() {
        mainDashboardCampaignsStateView(
            modifier = Modifier.withCardAlpha(cardLayoutState),
            state = getCampaignComponentState(campaignsState),
            onCampaignClick = onCampaignClick,
            onCampaignAction = onCampaignAction,
            onCampaignDetail = onCampaignDetail,
            onCampaignRetry = onRetry
        )
    }
}
