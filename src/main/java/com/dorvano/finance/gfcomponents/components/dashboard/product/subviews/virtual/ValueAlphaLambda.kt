/*
 * Graphics-layer block that assigns the alpha it was built with to the layer it is invoked on.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual

import androidx.compose.ui.graphics.GraphicsLayerScope

class ValueAlphaLambda(
    val alpha: Float
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alpha
    }
}
