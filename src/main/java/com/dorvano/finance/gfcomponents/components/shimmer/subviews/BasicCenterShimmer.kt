/*
 * Draws one rounded placeholder bar, centred horizontally in a full-width Column, with a size
 * chosen by the caller or from the defaults. A flag switches between a bar that stretches to the
 * parent width and one of a fixed width, and the alpha can be passed in so several bars share one
 * value.
 */
package com.dorvano.finance.gfcomponents.components.shimmer.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.getAlphaForShimmer

/**
 * The alpha default comes from getAlphaForShimmer when the caller passes none; passing one lets
 * sibling placeholders use the same value.
 */
@Composable
fun BasicCenterShimmer(
    fullWidth: Boolean = false,
    height: Dp = Spacing.spacing28,
    width: Dp = Spacing.spacing120,
    alpha: Float = getAlphaForShimmer()
) {
    // With fullWidth set, the width argument is ignored.
    val modifier = if (fullWidth) {
        // Padding follows the size, so it eats into the bar: the visible area is the given height
        // minus spacing16, and the width minus two spacing16.
        Modifier
            .fillMaxWidth()
            .height(height)
            .padding(start = Spacing.spacing16, top = Spacing.spacing16, end = Spacing.spacing16)
    } else {
        // With the defaults, the coloured area is spacing120 minus twice spacing16 wide and
        // spacing28 minus spacing16 tall.
        Modifier
            .width(width)
            .height(height)
            .padding(start = Spacing.spacing16, top = Spacing.spacing16, end = Spacing.spacing16)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clip, alpha and background are chained after the padded size, so they apply only to the
        // inner, padded area.
        Spacer(
            modifier = modifier
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.backgroundColor),
        )
    }
}

@Preview
@Composable
fun BasicCenterShimmerPreview() {
    BasicCenterShimmer(
        fullWidth = false,
        height = Spacing.spacing28,
        width = Spacing.spacing120
    )
}
