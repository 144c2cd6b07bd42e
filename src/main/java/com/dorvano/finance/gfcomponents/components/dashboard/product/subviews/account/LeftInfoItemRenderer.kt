/*
 * Shows the left info item's title as a Text under layout id "leftProductInfoItemKey", faded
 * through graphicsLayer by leftInfoAlpha. The title and the button check both read
 * viewData.detail.leftProductInfoItem rather than the item argument. When that item carries a
 * buttonModel and leftInfoVisible is true, this renderer emits nothing, so no child with that id
 * exists.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue
import com.dorvano.finance.gfcomponents.extensions.asString

internal class LeftInfoItemRenderer(
    private val viewData: DashboardProductViewData,
    private val leftInfoVisible: Boolean,
    private val leftInfoAlpha: Float
) {

    @Composable
    fun renderLeftInfoItem(item: DashboardProductInfoItem) {
        val leftItem = viewData.detail?.leftProductInfoItem?.componentValue<DashboardProductInfoItem>()?.buttonModel
        // A present buttonModel with leftInfoVisible false gives false, so the title is still
        // drawn. A null buttonModel gives false whatever leftInfoVisible is.
        val shouldShowAsButton = leftItem != null && leftInfoVisible

        if (!shouldShowAsButton) {
            // A null detail, left item or titleKey gives an empty string, so the Text and its
            // layout slot are still present.
            Text(
                text = viewData.detail?.leftProductInfoItem
                    ?.componentValue<DashboardProductInfoItem>()?.titleKey?.asString() ?: "",
                modifier = Modifier
                    .layoutId("leftProductInfoItemKey")
                    .graphicsLayer { alpha = leftInfoAlpha },
                style = typography
                    .label
                    .withOpenSansFont()
                    .copy(color = GFComposeColor.primaryText)
            )
        }
    }
}
