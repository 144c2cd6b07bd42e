/*
 * Draws a small info icon whose clicks toggle a tooltip through the TooltipState given to the
 * class.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.bnpl

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.tooltip.TooltipState
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * The state outlives each composition, so every toggle built below acts on the same tooltip.
 */
internal class InfoIconComposable(private val state: TooltipState) {
    @Composable
    fun BoxScope.composeInfoIcon() {
        // Each composition builds a new InfoIconTooltipToggle around that state and passes its
        // toggleTooltip as the click handler.
        GFImage(
            modifier = Modifier
                .onSafeClick(InfoIconTooltipToggle(state)::toggleTooltip)
                .size(Spacing.spacing16),
            wrapper = R.drawable.gf_ic_info.toImageRes(),
        )
    }
}
