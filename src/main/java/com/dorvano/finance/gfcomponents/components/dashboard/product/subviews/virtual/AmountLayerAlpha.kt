/*
 * Stores one alpha value and copies it into the GraphicsLayerScope each time applyAlpha is called.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class AmountLayerAlpha(private val layerAlpha: Float) {

    fun applyAlpha(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = layerAlpha
    }
}
