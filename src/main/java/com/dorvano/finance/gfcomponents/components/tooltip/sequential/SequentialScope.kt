/*
 * Defines an immutable Compose scope offering one Modifier extension that takes a TooltipItem.
 */
package com.dorvano.finance.gfcomponents.components.tooltip.sequential

import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier

@Immutable
interface SequentialScope {
    fun Modifier.sequentialItem(tooltipItem: TooltipItem): Modifier
}
