/*
 * Writes the fixed layerAlpha given at construction into any GraphicsLayerScope passed to
 * applyAlpha.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class AmountLabelLayerAlpha(private val layerAlpha: Float) {

    fun applyAlpha(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = layerAlpha
    }
}
