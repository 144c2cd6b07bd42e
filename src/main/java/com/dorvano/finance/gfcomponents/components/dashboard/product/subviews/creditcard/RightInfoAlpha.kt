/*
 * Graphics-layer block that sets the layer's opacity to a fixed alpha given at construction.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.creditcard

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class RightInfoAlpha(private val alpha: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alpha
    }
}
