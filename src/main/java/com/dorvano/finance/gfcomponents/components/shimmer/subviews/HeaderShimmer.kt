/*
 * Draws a loading placeholder for a header: a full-width row with two small rounded squares on the
 * left and one rounded bar that takes the rest of the width. Every block is painted in
 * GFComposeColor.shimmerColor at the one alpha passed in. A caller that changes that value over
 * time therefore fades all the blocks together.
 */
package com.dorvano.finance.gfcomponents.components.shimmer.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.getAlphaForShimmer

/**
 * The alpha defaults to getAlphaForShimmer(); pass a value to control the fade from outside.
 */
@Composable
fun HeaderShimmer(
    alpha: Float = getAlphaForShimmer()
) {
    // The outer row has 16 of padding on each side and a 32 gap between the square pair and the
    // bar, with children centred vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing32),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8)
        ) {
            // clip comes before alpha and background, so the fill is drawn inside the rounded
            // shape and then faded by alpha.
            Spacer(
                modifier = Modifier
                    .size(Spacing.spacing40)
                    .clip(RoundedCornerShape(Spacing.spacing10))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerColor)
            )
            Spacer(
                modifier = Modifier
                    .height(Spacing.spacing40)
                    .width(Spacing.spacing40)
                    .clip(RoundedCornerShape(Spacing.spacing10))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerColor)
            )
        }
        // weight(1F) makes the Row give this bar the width left over after the squares, the 32 gap
        // and the padding. The width(220) is held within that share.
        Spacer(
            modifier = Modifier
                .width(Spacing.spacing220)
                .height(Spacing.spacing40)
                .clip(RoundedCornerShape(Spacing.spacing20))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
                .weight(1F)
        )
    }
}

/**
 * This preview renders the header placeholder with the default alpha.
 */
@Preview
@Composable
fun TitleShimmerPreview() {
    HeaderShimmer()
}
