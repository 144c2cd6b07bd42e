/*
 * Draws the dashboard button list as a horizontally scrollable element tagged "buttonList", so a
 * parent layout can position it by id. Drawing happens only when the showButtons flag is on and
 * the view data's detail holds a button list. Clicks on its entries go straight to the onItemClick
 * callback supplied at construction. Calling the instance runs renderButtonList.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.loan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.DashboardButtonList
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.DashboardThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuList
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue

internal class LoanButtonListRenderer(
    private val showButtons: Boolean,
    private val viewData: DashboardProductViewData,
    private val onItemClick: (DashboardThreeDotMenuItem) -> Unit
) {
    @Composable
    fun renderButtonList(item: ThreeDotMenuList) {
        // Both conditions must hold. If the flag is false, or the detail, its buttonList or that
        // list's component value is null, nothing is composed and no "buttonList" child exists.
        if (showButtons && viewData.detail?.buttonList?.componentValue() != null) {
            DashboardButtonList(
                modifier = Modifier.layoutId("buttonList"),
                list = viewData.detail?.buttonList?.componentValue(),
                isScrollable = true,
                onItemClick = onItemClick
            )
        }
    }

    /**
     * The operator form lets callers use the renderer instance like a composable function, and it
     * delegates directly.
     */
    @Composable
    operator fun invoke(item: ThreeDotMenuList) = renderButtonList(item)
}
