/*
 * Draws the amount label as a Text showing the balance key of the view data's detail amount item.
 * The label is tagged with a layout id so its parent layout can place it, and it is faded through
 * a graphics layer built from the stored alpha.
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
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentStateValue
import com.dorvano.finance.gfcomponents.extensions.asString

internal class AmountTextLambda(
    private val alpha: Float,
    private val viewData: DashboardProductViewData
) {
    @Composable
    fun renderAmountText(item: DashboardProductAmountItem) {
        // The layer block is remembered with alpha as its key, so it is rebuilt only when alpha
        // changes. A null anywhere in the text chain gives a blank label.
        Text(
            modifier = Modifier
                .layoutId("amountItemKey")
                .graphicsLayer(remember(alpha) { AmountAlphaLambda(alpha) }),
            text = viewData.detail?.amountItem?.componentStateValue<DashboardProductAmountItem>()?.balanceKey?.asString() ?: "",
            style = typography.bodyLarge
                .withOpenSansFont()
                .copy(color = GFComposeColor.textPrimary)
        )
    }
}
