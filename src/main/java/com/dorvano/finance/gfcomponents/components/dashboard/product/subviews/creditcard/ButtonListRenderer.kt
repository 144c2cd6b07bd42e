/*
 * Draws the product's dashboard button list as a tagged layout child and forwards menu item clicks
 * to the caller's callback.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.creditcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId

import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.DashboardButtonListView
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuList
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.valueOrNull

/**
 * Keeps the view data and click callback; each render reads the button list from viewData.
 */
internal class ButtonListRenderer(
    private val viewData: DashboardProductViewData,
    private val onItemClick: (ThreeDotMenuItem) -> Unit,
) {
    @Composable
    fun renderButtonList(value: ThreeDotMenuList?) {
        // When detail, buttonList or its unwrapped value is null, nothing is emitted, so no child
        // tagged buttonList appears.
        if (viewData.detail?.buttonList?.valueOrNull() != null) {
            // The buttonList layout id lets a parent Layout pick out this child among its
            // measurables.
            DashboardButtonListView(
                modifier = Modifier.layoutId("buttonList"),
                list = viewData.detail?.buttonList?.valueOrNull(),
                showSpacer = true,
                onItemClick = onItemClick,
            )
        }
    }
}
