/*
 * Graphics-layer block for the product info title, setting the layer's alpha to the value given at
 * construction.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.creditcard

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ProductInfoAlphaLambda(
    private val alpha: Float
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layerScope: GraphicsLayerScope) {
        layerScope.alpha = alpha
    }
}
