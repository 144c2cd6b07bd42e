package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.bnpl

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Sets the given fixed alpha on whatever graphics layer this is passed to.
 */
internal class LeftInfoItemAlpha(private val alpha: Float) {
    fun applyAlpha(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alpha
    }
}
