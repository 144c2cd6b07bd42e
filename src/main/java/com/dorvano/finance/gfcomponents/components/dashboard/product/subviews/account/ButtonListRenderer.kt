/*
 * Draws the product's three-dot button list from the view data's detail and sends each click to
 * the constructor's callback. Nothing is composed when the detail, its button list or the
 * converted ThreeDotMenuList is null.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId

import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.DashboardButtonList
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuList
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue

internal class ButtonListRenderer(
    private val productViewData: DashboardProductViewData,
    private val onClick: (DashboardProductInfoItem) -> Unit,
) {
    @Composable
    fun renderButtonList(item: ThreeDotMenuList) {
        // Both the button list and its componentValue conversion to ThreeDotMenuList must be
        // non-null before anything is composed.
        productViewData.detail?.buttonList?.let { x ->
            x.componentValue<ThreeDotMenuList>()?.let {
                DashboardButtonList(
                    modifier = Modifier.layoutId("buttonList"),
                    list = productViewData.detail?.buttonList?.let { y -> y.componentValue<ThreeDotMenuList>() },
                    onClick = onClick,
                    avoidMinWidth = true
                )
            }
        }
    }
}
