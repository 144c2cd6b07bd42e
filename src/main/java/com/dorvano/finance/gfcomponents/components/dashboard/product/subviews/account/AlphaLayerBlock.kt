/*
 * Holds a fixed alpha and assigns it to whichever GraphicsLayerScope is passed to applyAlpha each
 * time.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class AlphaLayerBlock(private val alpha: Float) {
    fun applyAlpha(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alpha
    }
}
