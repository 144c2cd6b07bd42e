/*
 * Pairs each tooltip placement with the arrow shape drawn for it.
 */
package com.dorvano.finance.gfcomponents.components.tooltip.sequential

import androidx.compose.foundation.shape.GenericShape

enum class TooltipPosition(val triangle: GenericShape) {
    ABOVE(downArrowShape),
    BELOW(upArrowShape);
}
