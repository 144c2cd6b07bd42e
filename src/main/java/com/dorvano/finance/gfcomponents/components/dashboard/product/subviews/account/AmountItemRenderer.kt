/*
 * Renders the amount item's label as a Compose Text tagged with the layout id "amountItemKey", so
 * a parent layout that places children by layoutId can find it. The label text is read from
 * viewData.detail, not from the item argument. The fade comes from itemAlpha, which is fixed when
 * the renderer is built, so a new alpha needs a new renderer.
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
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue
import com.dorvano.finance.gfcomponents.extensions.asString

/**
 * itemAlpha is applied inside graphicsLayer, which affects only drawing, so fading the label never
 * changes its measured size or position.
 */
internal class AmountItemRenderer(
    private val itemAlpha: Float,
    private val viewData: DashboardProductViewData
) {

    /**
     * The layout id string must match the one the parent looks up, or the label will not be
     * placed.
     */
    @Composable
    fun renderAmountItem(item: DashboardProductAmountItem) {
        // The label comes from viewData.detailAlias.amountItem. A null anywhere in that chain
        // gives an empty string, so the Text is still emitted and its layout slot stays filled.
        Text(
            text = viewData.detail?.amountItem?.componentValue<DashboardProductAmountItem>()?.balanceKey?.asString() ?: "",
            modifier = Modifier
                .layoutId("amountItemKey")
                .graphicsLayer { alpha = itemAlpha },
            style = typography
                .label
                .withOpenSansFont()
                .copy(color = GFComposeColor.primaryText)
        )
    }
}
