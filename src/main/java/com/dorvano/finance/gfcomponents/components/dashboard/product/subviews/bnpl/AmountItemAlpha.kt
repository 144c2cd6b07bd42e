/*
 * Graphics-layer block that writes the alpha given at construction into the layer; AmountItemSlot
 * remembers one per alpha value.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.bnpl

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.Unit

internal class AmountItemAlpha(
    private val alpha: Float
) : Function1<GraphicsLayerScope, Unit> {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alpha
    }
}
