/*
 * Carries one alpha value and sets it on the GraphicsLayerScope passed to applyAlpha on each call.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class RightInfoValueAlphaBlock(private val alpha: Float) {
    fun applyAlpha(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alpha
    }
}
