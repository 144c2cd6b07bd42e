/*
 * Renders the title key of a dashboard product's right info item as faded text, in a slot the
 * parent finds by layout id. The item is read from the view data's detail and shown only when it
 * carries no button model, with alpha applied through a remembered AlphaLayerBlock.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.creditcard

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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

internal class RightInfoItemContent(
    private val viewData: DashboardProductViewData,
    private val alpha: Float,
) {
    @Composable
    fun composeRightInfoItem(item: DashboardProductInfoItem?) {
        val infoItem = viewData.detail?.rightProductInfoItem?.componentValue()
        // A null infoItem passes the first check but fails the second, so nothing is drawn; an
        // item with a button model is skipped even when it has a title key.
        if (infoItem?.buttonModel == null && infoItem?.titleKey != null) {
            Text(
                modifier = Modifier
                    .layoutId("rightProductInfoItemKey")
                    .graphicsLayer(
                        block = remember(alpha) { AlphaLayerBlock(alpha = alpha) }
                    ),
                text = infoItem.titleKey.asString().orEmpty(),
                style = typography.defaultStyle.withOpenSansFont()
                    .copy(color = GFComposeColor.productInfoTextColor),
            )
        }
    }

}
