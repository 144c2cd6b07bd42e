/*
 * Renders the partner card as a lazy list item. Its fade comes from withCardAlpha applied to
 * cardLayoutState. The partner state that mainDashboardPartnerStateView shows is the one
 * getPartnerComponentState returns for componentState.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.states.mainDashboardPartnerStateView

internal class PartnerStateItemContent(
    private val cardLayoutState: CardLayoutState,
    private val componentState: State<ComponentState<PartnerProductData>?>
) {

    @Composable
    fun LazyItemScope.composePartnerStateItem() {
        mainDashboardPartnerStateView(
            modifier = Modifier.withCardAlpha(cardLayoutState = cardLayoutState),
            componentState = getPartnerComponentState(componentState = componentState)
        )
    }
}
