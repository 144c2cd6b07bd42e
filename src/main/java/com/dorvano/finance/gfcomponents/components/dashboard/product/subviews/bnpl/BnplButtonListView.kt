/*
 * Shows the BNPL product's three-dot button list, or nothing. renderButtonList draws a
 * DashboardButtonListView only when the constructor's visible flag is true and detail.buttonList
 * unwraps to a ThreeDotMenuList. Each item click is passed unchanged to the onClick given at
 * construction.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.bnpl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.DashboardButtonListView
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuList
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.dataOrNull

class BnplButtonListView(
    private val visible: Boolean,
    private val productViewData: DashboardProductViewData,
    private val onClick: (ThreeDotMenuItem) -> Unit
) {
    @Composable
    fun renderButtonList(list: ThreeDotMenuList) {
        // When visible is false, nothing is emitted, so no measurable with layoutId "buttonList"
        // exists for the parent layout.
        if (visible) {
            // The let skips rendering when the chain yields null. The same chain is evaluated
            // again for the list argument.
            productViewData.detail?.buttonList?.dataOrNull<ThreeDotMenuList>()?.let {
                DashboardButtonListView(
                    modifier = Modifier.layoutId("buttonList"),
                    list = productViewData.detail?.buttonList?.dataOrNull<ThreeDotMenuList>(),
                    showSpacer = true,
                    onItemClick = onClick
                )
            }
        }
    }
}
