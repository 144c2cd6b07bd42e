/*
 * Renders the text label for a dashboard loan amount, taking its wording from the view data and
 * fading it with a fixed alpha. The label prefers the amount item's balance key and falls back to
 * its balance title. The layout id "amountItemKey" lets a parent layout find and place this Text.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.animation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue
import com.dorvano.finance.gfcomponents.extensions.asString

internal class DashboardLoanAmountKeyContent(
    private val layerAlpha: Float,
    private val viewData: DashboardProductViewData
) {
    /**
     * Called from inside the graphicsLayer block, so the alpha is set on that layer's scope rather
     * than passed as a Text parameter.
     */
    private fun applyAlpha(alphaValue: Float, scope: GraphicsLayerScope) {
        scope.alpha = alphaValue
    }

    @Composable
    fun renderAmountItemKey(item: DashboardProductAmountItem) {
        Text(
            modifier = Modifier
                .layoutId("amountItemKey")
                .graphicsLayer { applyAlpha(layerAlpha, this) },
            text = viewData.detail?.amountItem?.componentValue()?.let {
                // A balanceKey that is null or empty falls back to balanceTitle, for example key
                // "" with title "Balance" gives "Balance". A null anywhere earlier in the chain
                // makes the text an empty string.
                when {
                    it.balanceKey?.asString()
                        .isNullOrEmpty() -> it.balanceTitle?.asString().orEmpty()
                    else -> it.balanceKey?.asString().orEmpty()
                }
            }.orEmpty(),
            style = typography.body.withOpenSansFont()
                .copy(color = GFComposeColor.textLight)
        )
    }
}
