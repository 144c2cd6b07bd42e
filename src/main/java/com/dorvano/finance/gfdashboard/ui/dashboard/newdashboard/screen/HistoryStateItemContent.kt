/*
 * Renders the history card as a lazy list item. Its fade comes from withCardAlpha applied to
 * cardLayoutState. The history state that mainDashboardHistoryStateView shows is the one
 * getHistoryComponentState returns for componentState.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.states.mainDashboardHistoryStateView

internal class HistoryStateItemContent(
    private val cardLayoutState: CardLayoutState,
    private val componentState: State<ComponentState<BasicProductHistory>?>
) {

    @Composable
    fun LazyItemScope.composeHistoryStateItem() {
        mainDashboardHistoryStateView(
            modifier = Modifier.withCardAlpha(cardLayoutState = cardLayoutState),
            componentState = getHistoryComponentState(componentState = componentState)
        )
    }
}
