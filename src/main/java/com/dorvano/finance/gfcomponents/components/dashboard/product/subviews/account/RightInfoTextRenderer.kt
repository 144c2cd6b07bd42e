/*
 * Shows the title of the product's right-hand info item as a label, unless that item has a button
 * model. The item is read from the view data's detail through componentValue, and the
 * constructor's alpha drives the label's graphics layer.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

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

internal class RightInfoTextRenderer(
    private val productViewData: DashboardProductViewData,
    private val alpha: Float,
) {
    @Composable
    fun renderRightInfoText(item: DashboardProductInfoItem) {
        // This is null when the detail, the right item or its conversion is null, and then nothing
        // below is composed.
        val rightProductInfoItem = productViewData.detail?.rightProductInfoItem?.let {
            it.componentValue<DashboardProductInfoItem>()
        }

        // The empty let yields Unit rather than null, so a present buttonModel stops the elvis.
        // The titleKey is tried only when buttonModel is null, and a null titleKey also draws
        // nothing.
        rightProductInfoItem?.buttonModel?.let {
            // this is not going to be rendered in account view
        } ?: rightProductInfoItem?.titleKey?.let {
            Text(
                text = it.asString(),
                modifier = Modifier
                    .layoutId("rightProductInfoItemKey")
                    .graphicsLayer(block = remember(alpha) { RightInfoTextAlphaBlock(alpha)::applyAlpha }),
                style = typography.body1.withOpenSansFont().copy(
                    color = GFComposeColor.titleText
                )
            )
        }
    }
}
