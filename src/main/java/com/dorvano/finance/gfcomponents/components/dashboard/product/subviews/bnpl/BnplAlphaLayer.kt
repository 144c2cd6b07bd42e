/*
 * Holds a fixed alpha as a function on GraphicsLayerScope, so one instance can be passed wherever
 * a graphics layer block is expected.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.bnpl

import androidx.compose.ui.graphics.GraphicsLayerScope

class BnplAlphaLayer(
    private val alphaValue: Float
) :(GraphicsLayerScope) -> Unit  {
    /**
     * Sets the layer's alpha to the captured value
     */
     fun applyAlpha(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alphaValue
    }

    /**
     * Invoking the object applies the same alpha as applyAlpha.
     */
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        applyAlpha(graphicsLayer)
    }
}
