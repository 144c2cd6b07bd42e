/*
 * Layer block for the offer amount; invoking it copies the stored alpha into the layer, so one
 * instance can be remembered while alpha stays the same.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class DashboardAccountViewOfferAmountAlphaLambda(private val alpha: Float) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) = graphicsLayer.applyAlpha()

    private fun GraphicsLayerScope.applyAlpha() {
        this.alpha = this@DashboardAccountViewOfferAmountAlphaLambda.alpha
    }
}
