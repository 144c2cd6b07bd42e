/*
 * Draws the product's dashboard button list, tagged "buttonList", and passes taps on its items to
 * the click callback given at construction. The list is read from the view data's detail each time
 * renderButtonList composes.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.DashboardButtonListView
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuList
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.stateValue

internal class ButtonListRenderer(
    private val productData: DashboardProductViewData,
    private val onItemClick: (viewData: ThreeDotMenuItem) -> Unit
) {
    @Composable
    fun renderButtonList(list: ThreeDotMenuList?) {
        // Nothing is emitted when the detail, the button list or its state value is null, so in
        // that case the parent layout gets no "buttonList" child at all.
        productData.detail?.buttonList?.stateValue()?.let {
            DashboardButtonListView(
                modifier = Modifier.layoutId("buttonList"),
                list = productData.detail?.buttonList?.stateValue(),
                showSpacer = true,
                onItemClick = onItemClick
            )
        }
    }
}
