/*
 * Shows the title key of the card detail's left product info item as caption text on a virtual
 * card, faded by the alpha passed in. The item is looked up again through leftInfo() each time it
 * is needed. The text appears only when the item has no info and does have a title key.
 * DashboardVirtualCardRightInfoItem shows the coin view in exactly the case where info is present.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual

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
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.resolveState
import com.dorvano.finance.gfcomponents.extensions.asString

/**
 * Holds the card data and the opacity for the text; everything shown comes from data through
 * leftInfo().
 */
class DashboardVirtualCardLeftInfoItem(private val data: DashboardProductViewData, private val alpha: Float) {

    /**
     * A null detail or left item gives null, while a non-null resolved value of another type makes
     * the cast throw ClassCastException.
     */
    private fun leftInfo() = data.detail?.leftProductInfoItem?.resolveState() as DashboardProductInfoItem?

    @Composable
    fun renderLeftInfoItem(item: DashboardProductInfoItem) {
        // The key is only shown when the item has no button
        if (leftInfo()?.info == null) {
            // A null titleKey emits nothing, so no child carries the leftProductInfoItemKey
            // layoutId.
            leftInfo()?.titleKey?.let {
                // Title key
                Text(
                    text = it.asString(),
                    modifier = Modifier
                        .layoutId("leftProductInfoItemKey")
                        .graphicsLayer { this.alpha = this@DashboardVirtualCardLeftInfoItem.alpha },
                    style = typography.caption.withOpenSansFont().copy(color = GFComposeColor.cardTextColor)
                )
            }
        }
    }
}
