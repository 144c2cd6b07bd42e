/*
 * Callable wrapper for a graphicsLayer lambda: invoking it on a layer scope assigns the alpha
 * fixed at construction.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.loan

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class LoanGraphicsAlphaLambda5(
    private val graphicsAlpha: Float
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = graphicsAlpha
    }
}
