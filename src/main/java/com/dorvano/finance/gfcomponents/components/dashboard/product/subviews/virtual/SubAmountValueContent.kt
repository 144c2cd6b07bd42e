/*
 * Shows the product's sub-amount value with GFAmountViewColored, tagged "subAmountItemValue" for
 * the enclosing layout and faded by layerAlpha. The value is looked up in viewData's detail
 * through componentStateValue. Unlike the main amount, its sizes are passed on unchanged, and it
 * is drawn in the primary text colour and semibold weight.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.font.FontWeight
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentStateValue
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored

/**
 * Product data and alpha are fixed at construction, so a new alpha needs a new instance.
 */
internal class SubAmountValueContent(
    private val viewData: DashboardProductViewData,
    private val layerAlpha: Float
) {

    @Composable
    fun composeSubAmountValue(item: DashboardProductAmountItem?) {
        val amountData = viewData.detail?.subAmountItem?.componentStateValue<DashboardProductAmountItem>()?.value

        // With no value on the sub-item, nothing is emitted and "subAmountItemValue" is
        // absent from the layout.
        if (amountData != null) {
            // The data argument repeats the lookup that was checked for null above instead of
            // passing amountData.
            GFAmountViewColored(
                modifier = Modifier
                    .layoutId("subAmountItemValue")
                    .graphicsLayer { alpha = layerAlpha },
                data = viewData.detail?.subAmountItem?.componentStateValue<DashboardProductAmountItem>()?.value,
                color = GFComposeColor.primaryText,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
