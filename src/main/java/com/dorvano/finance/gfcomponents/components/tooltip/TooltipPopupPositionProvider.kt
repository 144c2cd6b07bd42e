/*
 * Lets a Compose Popup place the tooltip by handing the work to the anchor edge's position
 * calculation. The density, edge, style, tip and anchor positions and margin are fixed at
 * construction and sent along with the bounds Compose supplies.
 */
package com.dorvano.finance.gfcomponents.components.tooltip

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

private class TooltipPopupPositionProvider(
        val density: Density,
        val anchorEdge: AnchorEdge,
        val tooltipStyle: TooltipStyle,
        val tipPosition: EdgePosition,
        val anchorPosition: EdgePosition,
        val margin: Dp

) : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        // windowSize is not passed on, so the offset depends only on the anchor bounds, direction,
        // popup size and stored settings.
        return anchorEdge.calculatePopupPosition(density, tooltipStyle, tipPosition, anchorPosition, margin, anchorBounds, layoutDirection, popupContentSize)
    }
}
