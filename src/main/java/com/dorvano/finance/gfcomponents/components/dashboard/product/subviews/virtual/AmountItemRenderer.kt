/*
 * Draws a product's balance text as one caption-styled Text tagged "amountItemKey" for a parent
 * layout. renderAmountItem reads the text from the view data's detail on each composition and
 * fades it by the alpha fixed when the renderer is built.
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
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.stateValue
import com.dorvano.finance.gfcomponents.extensions.asString

internal class AmountItemRenderer(
    private val itemAlpha: Float,
    private val productData: DashboardProductViewData
) {
    @Composable
    fun renderAmountItem(item: DashboardProductAmountItem?) {
        // If the detail, amount item, state value or balance key is missing, the text is an empty
        // string, so the Text is still laid out, only blank. The alpha is applied in the draw
        // layer, so 0.5f halves opacity without changing the measured size.
        Text(
            modifier = Modifier
                .layoutId("amountItemKey")
                .graphicsLayer { alpha = itemAlpha },
            text = productData.detail?.amountItem?.stateValue()?.balanceKey?.asString() ?: "",
            style = typography.caption.withOpenSansFont().copy(color = GFComposeColor.amountTextColor)
        )
    }
}
