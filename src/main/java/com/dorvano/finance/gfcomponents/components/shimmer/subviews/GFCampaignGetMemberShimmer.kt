/*
 * Draws a fixed loading placeholder out of grey shapes: a row of three overlapping circles, three
 * stacked text-like bars, two full-width blocks, and then a wide bar and a pill pushed toward the
 * bottom. All shapes use one shared alpha value and the same shimmer colour, so they always appear
 * at the same opacity. The layout only spreads to the bottom when the caller gives the Column a
 * bounded height, as the preview does.
 */
package com.dorvano.finance.gfcomponents.components.shimmer.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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
 * The caller's modifier goes on the outer Column before the horizontal padding, so size or
 * background set by the caller covers the padded area too. When no alpha is passed, it is read
 * from getAlphaForShimmer() each time this is composed.
 */
@Composable
fun GFCampaignGetMemberShimmer(
    modifier: Modifier = Modifier,
    alpha: Float = getAlphaForShimmer()
) {
    Column(
        modifier = modifier.padding(horizontal = Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally // this align horizontally
    ) {
        // The outer circles are shifted inward by spacing16 so they tuck under and over the middle
        // one. Offset does not change measured size, so the Row still centres the three as if they
        // sat side by side.
        Row(
            modifier = Modifier
                .padding(top = Spacing.spacing16)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Children draw in order, so this left circle sits beneath the middle one, and the
            // right circle is drawn over the middle one.
            Spacer(
                Modifier
                    .offset(x = Spacing.spacing16)
                    .size(Spacing.spacing64)
                    .clip(CircleShape)
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerColor)
            )
            Spacer(
                Modifier
                    .size(Spacing.spacing80)
                    .clip(CircleShape)
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerColor)
            )
            Spacer(
                Modifier
                    .offset(x = -Spacing.spacing16)
                    .size(Spacing.spacing64)
                    .clip(CircleShape)
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerColor)
            )
        }
        // Padding comes before width and height, so the top gap sits outside the bar and the bar
        // keeps its full spacing16 height.
        Spacer(
            Modifier
                .padding(top = Spacing.spacing32)
                .width(Spacing.spacing240)
                .height(Spacing.spacing16)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
        Spacer(
            Modifier
                .padding(top = Spacing.spacing20)
                .width(Spacing.spacing164)
                .height(Spacing.spacing16)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
        Spacer(
            Modifier
                .padding(top = Spacing.spacing32)
                .width(Spacing.spacing120)
                .height(Spacing.spacing16)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
        // fillMaxWidth here spans the Column's width minus its spacing16 horizontal padding.
        Spacer(
            Modifier
                .padding(top = Spacing.spacing38)
                .fillMaxWidth()
                .height(Spacing.spacing52)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
        Spacer(
            Modifier
                .padding(top = Spacing.spacing8)
                .fillMaxWidth()
                .height(Spacing.spacing100)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )

        // Takes whatever vertical space is left, pushing the last two shapes down. If the Column's
        // height is not bounded, there is nothing left over and they follow straight after the
        // block above.
        Spacer(modifier = Modifier.weight(1f))

        Spacer(
            Modifier
                .padding(top = Spacing.spacing8)
                .fillMaxWidth()
                .height(Spacing.spacing48)
                .clip(RoundedCornerShape(Spacing.spacing8))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )

        // The bottom padding keeps this last pill clear of the Column's lower edge when the
        // weighted spacer has pushed it down.
        Spacer(
            Modifier
                .padding(top = Spacing.spacing18, bottom = Spacing.spacing16)
                .width(Spacing.spacing154)
                .height(Spacing.spacing32)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
    }
}

/**
 * Fills the whole preview so the weighted spacer has room, and paints the background colour so the
 * grey shapes stand out against it.
 */
@Preview
@Composable
fun GFCampaignGetMemberShimmerPreview() {
    GFCampaignGetMemberShimmer(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.backgroundColor)
    )
}
