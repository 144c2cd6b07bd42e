/*
 * Shows the balance key of the product's sub-amount item as body text in the secondary text
 * colour, tagged "subAmountItemKey" and faded by layerAlpha. The text is read from viewData's
 * detail, where componentStateValue resolves the sub-amount item as a DashboardProductAmountItem.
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
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentStateValue
import com.dorvano.finance.gfcomponents.extensions.asString

/**
 * Holds the product data and alpha used for the text; both are fixed at construction.
 */
internal class SubAmountTextContent(
    private val viewData: DashboardProductViewData,
    private val layerAlpha: Float
) {

    @Composable
    fun composeSubAmountText(item: DashboardProductAmountItem?) {
        // Only the presence of balanceKey is checked here; the Text call repeats the same chain to
        // get the value it shows.
        val textWrapper = viewData.detail?.subAmountItem?.componentStateValue<DashboardProductAmountItem>()?.balanceKey

        // Nothing is emitted when any step of the lookup chain is null or the sub-item has no
        // balanceKey, so "subAmountItemKey" is then absent.
        if (textWrapper != null) {
            // balanceKey is turned into display text by asString, styled as body1 with the Open
            // Sans font and the secondary text colour.
            Text(
                text = viewData.detail?.subAmountItem?.componentStateValue<DashboardProductAmountItem>()?.balanceKey?.asString() ?: "",
                modifier = Modifier
                    .layoutId("subAmountItemKey")
                    .graphicsLayer { alpha = layerAlpha },
                style = typography.body1.withOpenSansFont().copy(color = GFComposeColor.secondaryText)
            )
        }
    }

}
