/*
 * Renders the left product info title as a faded Text tagged "leftProductInfoItemKey", reading
 * everything from the view data's detail. The title appears only when the left info item's state
 * value has no button model and does have a title key; otherwise nothing is emitted.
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
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentStateValue
import com.dorvano.finance.gfcomponents.extensions.asString

internal class ProductInfoTextLambda(
    private val viewData: DashboardProductViewData,
    private val alpha: Float
) {
    @Composable
    fun renderProductInfoText(item: DashboardProductInfoItem) {
        // The title is only shown when the left info item has no button
        if (viewData.detail?.leftProductInfoItem?.componentStateValue<DashboardProductInfoItem>()?.buttonModel == null) {
            // When detail or the left item is null the button check above still passes, but this
            // chain is then null too, so nothing renders; the state value is looked up again for
            // each check.
            viewData.detail?.leftProductInfoItem?.componentStateValue<DashboardProductInfoItem>()?.titleKey?.let {
                // remember(alpha) keeps one ProductInfoAlphaLambda until alpha changes, so
                // recompositions reuse the same graphicsLayer block.
                Text(
                    modifier = Modifier
                        .layoutId("leftProductInfoItemKey")
                        .graphicsLayer(remember(alpha) { ProductInfoAlphaLambda(alpha) }),
                    text = viewData.detail?.leftProductInfoItem?.componentStateValue<DashboardProductInfoItem>()?.titleKey?.asString()
                        ?: "",
                    style = typography.bodyLarge
                        .withOpenSansFont()
                        .copy(color = GFComposeColor.textPrimary)
                )
            }
        }
    }
}
