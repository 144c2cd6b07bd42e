/*
 * Renders the info card of the dashboard list. It hands the card-alpha modifier, the state read
 * from infoComponentState, and the action and close callbacks to mainDashboardInfoStateView.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.states.mainDashboardInfoStateView

internal class InfoItemContent(
    private val cardLayoutState: CardLayoutState,
    private val onInfoAction: (Any?) -> Unit,
    private val onInfoClose: (Any?) -> Unit,
    private val infoComponentState: State<ComponentState>
) {
    @Composable
    fun LazyItemScope.InfoItem() {
        // The callbacks are handed over unchanged, typed as Any?, so the value they receive is
        // decided by mainDashboardInfoStateView.
        mainDashboardInfoStateView(
            modifier = Modifier.withCardAlpha(cardLayoutState),
            state = getShortcutComponentState(infoComponentState),
            onInfoAction = onInfoAction,
            onInfoClose = onInfoClose
        )
    }
}
