/*
 * Renders the FX card of the dashboard list and links its expand and collapse events to two
 * caller-owned boolean flags. FxItem passes the component state and the refreshing flag, each read
 * through a helper, to mainDashboardFxStateView. It routes the view's expanded-change callback
 * into handleFxExpandedChange. That handler writes to headerFlagState and scrollFlagState, which
 * arrive as MutableState, so the caller sees those writes.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.states.mainDashboardFxStateView

internal class FxItemContent(
    private val cardLayoutState: CardLayoutState,
    private val onFxAction: (Boolean, Any?) -> Unit,
    private val onFxRetry: () -> Unit,
    private val scrollFlagState: MutableState<Boolean>,
    private val fxComponentState: State<ComponentState>,
    private val refreshingState: State<Boolean>,
    private val headerFlagState: MutableState<Boolean>
) {
    @Composable
    fun LazyItemScope.FxItem() {
        mainDashboardFxStateView(
            modifier = Modifier.withCardAlpha(cardLayoutState),
            state = getInfoComponentState(fxComponentState),
            isRefreshing = isRefreshing(refreshingState),
            onFxAction = onFxAction,
            onFxRetry = onFxRetry,
            onFxExpandedChange = { state ->
                handleFxExpandedChange(headerFlagState, scrollFlagState, state)
            }
        )
    }

    private companion object {
        /**
         * setHeaderFlag is called on every change with the new expanded value. setScrollFlag is
         * called only on collapse and only with true, so nothing here ever sets the scroll flag
         * back to false.
         */
        fun handleFxExpandedChange(
            headerState: MutableState<Boolean>,
            scrollState: MutableState<Boolean>,
            expanded: Boolean
        ) {
            setHeaderFlag(headerState, expanded)
            if (!expanded) {
                setScrollFlag(scrollState, true)
            }
        }
    }
}
