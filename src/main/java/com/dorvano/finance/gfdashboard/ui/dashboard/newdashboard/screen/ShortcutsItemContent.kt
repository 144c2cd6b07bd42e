/*
 * Renders the shortcuts card of the dashboard list. ShortcutsItem passes the card-alpha modifier,
 * the state read from shortcutsComponentState, the view model's cacheCount and the click callback
 * to mainDashboardShortcutsStateView.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.MainDashboardViewModel
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.states.mainDashboardShortcutsStateView

internal class ShortcutsItemContent(
    private val cardLayoutState: CardLayoutState,
    private val viewModel: MainDashboardViewModel,
    private val onShortcutClick: (Any?) -> Unit,
    private val shortcutsComponentState: State<ComponentState>
) {
    @Composable
    fun LazyItemScope.ShortcutsItem() {
        mainDashboardShortcutsStateView(
            modifier = Modifier.withCardAlpha(cardLayoutState),
            state = getFxComponentState(shortcutsComponentState),
            cacheCount = viewModel.cacheCount,
            onShortcutClick = onShortcutClick
        )
    }
}
