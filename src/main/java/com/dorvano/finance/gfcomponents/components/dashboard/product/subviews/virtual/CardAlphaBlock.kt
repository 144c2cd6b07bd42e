/*
 * Holds one alpha value and writes it into any graphics layer scope passed to applyAlpha.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class CardAlphaBlock(private val alpha: Float) {
    fun applyAlpha(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alpha
    }
}
