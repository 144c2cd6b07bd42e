/*
 * Flips a TooltipState: it hides the tooltip when it is visible and shows it otherwise, so
 * repeated calls alternate.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.bnpl

import com.dorvano.finance.gfcomponents.components.tooltip.TooltipState

internal class InfoIconTooltipToggle(private val state: TooltipState) {
    fun toggleTooltip() {
        if (state.isVisible) state.hide() else state.show()
    }
}
