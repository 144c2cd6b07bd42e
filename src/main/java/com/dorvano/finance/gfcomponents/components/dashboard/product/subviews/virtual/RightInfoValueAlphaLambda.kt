/*
 * Graphics-layer block that copies its constructor alpha onto the layer; RightInfoValueContent
 * remembers one per alpha.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual

import androidx.compose.ui.graphics.GraphicsLayerScope

class RightInfoValueAlphaLambda(
    val alpha: Float
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alpha
    }
}
