/*
 * Sets a graphics layer's alpha to one fixed value, as a function object Compose can pass to
 * graphicsLayer.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.creditcard

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class AlphaLayerBlock(
    private val alpha: Float
) : Function1<GraphicsLayerScope, Unit> {

    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.alpha = alpha
    }
}
