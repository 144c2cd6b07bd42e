/*
 * Draws a loading placeholder for a campaign member detail screen as a centered column of gray
 * rounded blocks. Three full-width blocks stack from the top, with heights of 56, 238 and 104 dp.
 * A weighted spacer then pushes a 48 dp bar and a 154 dp wide pill toward the bottom. Every block
 * shares one alpha value, so changing it fades them all together.
 */
package com.dorvano.finance.gfcomponents.components.shimmer.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.getAlphaForShimmer
import androidx.compose.foundation.layout.Spacer

@Composable
fun GFCampaignGetMemberDetailShimmer(
    modifier: Modifier = Modifier,
    alpha: Float = getAlphaForShimmer()
) {
    // CenterHorizontally only changes where the final 154 dp pill sits, because every other block
    // fills the width.
    Column(
        modifier = modifier
            .padding(horizontal = Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top padding is applied before height, clip and background, so the 16 dp gap lies
        // outside the painted area. The item takes 72 dp of height, but only 56 dp of it is gray.
        Spacer(
            modifier = Modifier
                .padding(top = Spacing.spacing16)
                .fillMaxWidth()
                .height(Spacing.spacing56)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.ShimmerGray2)
        )
        Spacer(
            modifier = Modifier
                .padding(top = Spacing.spacing24)
                .fillMaxWidth()
                .height(Spacing.spacing238)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.ShimmerGray2)
        )
        Spacer(
            modifier = Modifier
                .padding(top = Spacing.spacing16)
                .fillMaxWidth()
                .height(Spacing.spacing104)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.ShimmerGray2)
        )
        // weight(1f) takes up the height left over in the column and pushes the last two blocks
        // down. It only has room to stretch when the caller gives the column a bounded height, as
        // the preview does with fillMaxSize.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // This bar uses an 8 dp corner radius, while the other blocks use 16 dp.
        Spacer(
            modifier = Modifier
                .padding(
                    top = Spacing.spacing8
                )
                .fillMaxWidth()
                .height(Spacing.spacing48)
                .clip(RoundedCornerShape(Spacing.spacing8))
                .alpha(alpha)
                .background(GFComposeColor.ShimmerGray2)
        )
        // The pill has a fixed 154 dp width and is centered. Its bottom padding keeps 16 dp of
        // space below it inside the column.
        Spacer(
            modifier = Modifier
                .padding(
                    top = Spacing.spacing18,
                    bottom = Spacing.spacing16
                )
                .width(Spacing.spacing154)
                .height(Spacing.spacing32)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.ShimmerGray2)
        )
    }
}

@Preview
@Composable
private fun GFCampaignGetMemberDetailShimmerPreview() {
    // The preview pads 16 dp on every side before painting the background, and the component adds
    // its own 16 dp of horizontal padding on top. The blocks therefore start 32 dp from the
    // preview's side edges.
    GFCampaignGetMemberDetailShimmer(
        modifier = Modifier
            .fillMaxSize()
            .padding(Spacing.spacing16)
            .background(GFComposeColor.Background)
    )
}
