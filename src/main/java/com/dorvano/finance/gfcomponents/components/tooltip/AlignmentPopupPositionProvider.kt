/*
 * Places a tooltip popup so that its bias point meets the same bias point on the anchor. It then
 * moves the popup above or below the anchor when it would cross the progress line or the window
 * bottom. Each calculation writes the chosen vertical side, the popup rectangle and the window
 * size back into the tooltip state.
 */
package com.dorvano.finance.gfcomponents.components.tooltip

import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class AlignmentPopupPositionProvider(
    val tooltipState: TooltipState,
    val offset: IntOffset = IntOffset.Zero,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val alignment = tooltipState.alignment
        val maxAvailableSpaceHalfSpace = IntSize.Zero
        // With zero-sized content, align returns the bias point inside the anchor. For example,
        // horizontal bias 0 on a 100-wide anchor gives x 50. BiasAlignment mirrors horizontal bias
        // in RTL.
        val anchorAlignment = alignment.align(
            maxAvailableSpaceHalfSpace,
            anchorBounds.size,
            layoutDirection,
        )
        // Negated, this gives the popup's own bias point, so adding it lands that point on the
        // anchor's. A 40-wide popup gives -20, so x is left plus 30.
        val popupContentAlignment = -alignment.align(
            maxAvailableSpaceHalfSpace,
            popupContentSize,
            layoutDirection,
        )

        // Only the horizontal offset is mirrored for RTL; y keeps its sign.
        val rtlFlipOffset = offset.x * if (layoutDirection == LayoutDirection.Ltr) 1 else -1
        val calculatedOffset =
            IntOffset(
                x = rtlFlipOffset,
                y = offset.y,
            )
        var contentOffset = anchorBounds.topLeft + anchorAlignment + popupContentAlignment + calculatedOffset
        // Progress is truncated toward zero and used as the lowest y the popup top may reach.
        val progress = tooltipState.progress.toInt()
        var currentVerticalBias = (alignment as BiasAlignment).verticalBias
        if (isTopAlignment(alignment = alignment)) {
            val popupContentSizeCalculatedOffset = popupContentSize.height + calculatedOffset.y
            // Example: anchor top 100, popup height 80 and offset y 10 give topY 10. With progress
            // 50 the popup moves below the anchor, to bottom plus 10.
            var topY = anchorBounds.top - popupContentSizeCalculatedOffset
            currentVerticalBias = -1f
            if (topY < progress) { // if popup content is clipping the header
                topY = anchorBounds.bottom + calculatedOffset.y
                currentVerticalBias = 1f
            }
            contentOffset = contentOffset.copy(y = topY)
        }
        // if content height exceeds window height on not vertical bias layout then change bias
        else if (isBottomAlignment(alignment = alignment)) {
            var bottomY = anchorBounds.bottom + calculatedOffset.y
            // The popup is moved above the anchor when its bottom edge, less progress, would pass
            // the window height.
            if (bottomY - progress > windowSize.height - popupContentSize.height) {
                bottomY = anchorBounds.top - calculatedOffset.y - popupContentSize.height
                currentVerticalBias = -1f
            } else currentVerticalBias = 1F
            contentOffset = contentOffset.copy(y = bottomY)
        }
        // Only a BiasAlignment gets the new vertical bias; its horizontal bias is kept.
        val alignmentBiasAlignment = tooltipState.currentAlignment
        if (alignmentBiasAlignment is BiasAlignment) {
            tooltipState.currentAlignment =
                BiasAlignment(
                    horizontalBias = alignmentBiasAlignment.horizontalBias,
                    verticalBias = currentVerticalBias,
                )
        }
        tooltipState.rect = IntRect(contentOffset, popupContentSize)
        tooltipState.size = windowSize
        return contentOffset
    }
}
