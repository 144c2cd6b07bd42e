/*
 * Keeps a single alpha and writes it to the GraphicsLayerScope given to applyAlpha each time it
 * runs.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class RightInfoTextAlphaBlock(private val alpha: Float) {
    fun applyAlpha(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alpha
    }
}
