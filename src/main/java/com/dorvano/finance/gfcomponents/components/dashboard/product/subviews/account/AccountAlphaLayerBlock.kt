/*
 * Stores one alpha value and copies it onto the GraphicsLayerScope handed to applyAlpha on every
 * call.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class AccountAlphaLayerBlock(private val alpha: Float) {
    fun applyAlpha(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alpha
    }
}
