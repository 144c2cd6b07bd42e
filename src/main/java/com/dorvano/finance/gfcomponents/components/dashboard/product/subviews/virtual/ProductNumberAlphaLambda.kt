/*
 * Graphics-layer block that sets the layer's alpha to the value it was built with;
 * ProductNumberContent remembers one instance per alpha.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual

import androidx.compose.ui.graphics.GraphicsLayerScope

class ProductNumberAlphaLambda(
    val alpha: Float
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alpha
    }
}
