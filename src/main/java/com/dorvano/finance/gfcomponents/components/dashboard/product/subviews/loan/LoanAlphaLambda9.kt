/*
 * Function object for a graphicsLayer block; each invoke copies the alpha given at construction
 * onto the given layer.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.loan

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class LoanAlphaLambda9(
    private val graphicsAlpha: Float
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = graphicsAlpha
    }
}
