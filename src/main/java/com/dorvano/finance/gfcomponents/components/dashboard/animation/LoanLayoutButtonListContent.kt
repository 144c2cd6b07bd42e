/*
 * Renders the dashboard button list for an expanded loan layout, but only when the holder was
 * built with showExtended set. The list comes from the product detail's buttonList through
 * componentValue and is passed to DashboardButtonListView with a spacer shown and every item click
 * forwarded to the stored callback.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.DashboardButtonListView
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuList
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue

/**
 Content for the button list slot in the expanded loan layout.
 Hidden when showExtended is false.
 */
class LoanLayoutButtonListContent(
    private val showExtended: Boolean,
    private val product: DashboardProductViewData,
    private val onItemClick: (ThreeDotMenuItem) -> Unit
) {

    @Composable
    fun renderButtonList(list: ThreeDotMenuList) {
        // Returns before composing anything, so the slot stays empty.
        if (!showExtended) return
        // Nothing is emitted when detail, buttonList or its ThreeDotMenuList value is null.
        product.detail?.buttonList?.componentValue<ThreeDotMenuList>()?.let {
            // The "buttonList" layout id lets an enclosing layout find and place this child by
            // tag.
            DashboardButtonListView(
                modifier = Modifier.layoutId("buttonList"),
                list = product.detail?.buttonList?.componentValue(),
                showSpacer = true,
                onItemClick = onItemClick
            )
        }

    }
}
