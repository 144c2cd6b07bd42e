/*
 * Builds the loading placeholder for a dashboard panel as one padded column of highlight-coloured
 * shapes. From top to bottom they are a short centred line, a small label bar, a wide tall block,
 * a text bar, a row of two equal button blocks and a closing bar. Spacers of fixed height set the
 * gaps between the shapes and leave empty room at the bottom. The caller's alpha is placed in
 * every shape's modifier chain.
 */
package com.dorvano.finance.gfcomponents.components.shimmer.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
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
 * Unlike the transfer item placeholder, this one takes no modifier, so its outer padding and
 * placement are fixed here.
 */
@Composable
fun GetirMoneyDashboardShimmer(
    alpha: Float = getAlphaForShimmer()
) {
    Column(
        modifier = Modifier
            .padding(horizontal = Spacing.spacing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The width modifier caps the Divider at spacing48 wide, and the vertical padding adds
        // room above and below the line, whose height comes from thickness. Alpha is last in the
        // chain, so it fades the line the Divider draws.
        Divider(
            modifier = Modifier
                .width(Spacing.spacing48)
                .padding(vertical = Spacing.spacing6)
                .align(Alignment.CenterHorizontally)
                .alpha(alpha),
            color = GFComposeColor.shimmerHighlight,
            thickness = Spacing.spacing4,
        )
        Spacer(modifier = Modifier.height(Spacing.spacing20))
        // The corner radius is large compared with the bar's height, so both ends come out fully
        // rounded.
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(Spacing.spacing52)
                .height(Spacing.spacing16)
                .clip(RoundedCornerShape(Spacing.spacing24))
                .background(GFComposeColor.shimmerHighlight)
                .alpha(alpha)
        )
        Spacer(modifier = Modifier.height(Spacing.spacing8))
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(Spacing.spacing140)
                .height(Spacing.spacing48)
                .clip(RoundedCornerShape(Spacing.spacing40))
                .background(GFComposeColor.shimmerHighlight)
                .alpha(alpha)
        )
        Spacer(modifier = Modifier.height(Spacing.spacing16))
        // fillMaxWidth followed by horizontal padding ties this bar to the column width: it spans
        // the full width minus spacing72 on each side, and the equal insets keep it centred.
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing72)
                .height(Spacing.spacing16)
                .clip(RoundedCornerShape(Spacing.spacing40))
                .background(GFComposeColor.shimmerHighlight)
                .alpha(alpha)
        )
        Spacer(modifier = Modifier.height(Spacing.spacing16))
        // The two weight(1f) blocks split evenly whatever width is left after the gap spacer. For
        // a 300 wide row with a 12 wide gap, each block gets 144. The weights take all the free
        // room, so SpaceBetween has nothing left to spread.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .height(Spacing.spacing36)
                    .clip(RoundedCornerShape(Spacing.spacing24))
                    .background(GFComposeColor.shimmerHighlight)
                    .alpha(alpha)
            )
            Spacer(modifier = Modifier.width(Spacing.buttonGap))
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .height(Spacing.spacing36)
                    .clip(RoundedCornerShape(Spacing.spacing24))
                    .background(GFComposeColor.shimmerHighlight)
                    .alpha(alpha)
            )
        }
        Spacer(modifier = Modifier.height(Spacing.spacing24))
        // The side insets come from bottomBarHorizontalPadding, so this bar's width depends on
        // that token and not on a numbered spacing step.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.bottomBarHorizontalPadding)
                .height(Spacing.spacing16)
                .clip(RoundedCornerShape(Spacing.spacing24))
                .background(GFComposeColor.shimmerHighlight)
                .alpha(alpha)
        )
        // The trailing spacer keeps empty room below the last bar inside the column.
        Spacer(modifier = Modifier.height(Spacing.spacing56))
    }
}

/**
 * The preview draws on an opaque white background, so the highlight-coloured shapes have a fixed
 * background to be seen against.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
fun GetirMoneyDashboardShimmerPreview() {
    GetirMoneyDashboardShimmer()
}
