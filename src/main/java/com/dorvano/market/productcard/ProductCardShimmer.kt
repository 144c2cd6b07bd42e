/*
 * Draws a loading skeleton for a product card: a square image block followed by two text bars of
 * different widths. All three pieces are laid out in a column that uses the caller's modifier.
 */
package com.dorvano.market.productcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.Spacing.SpacingTokens
import com.dorvano.market.feature.movebasket.screen.skeleton.shimmerEffect

@Preview
@Composable
internal fun MoveBasketSkeletonPreview() {
    ProductCardShimmer(Modifier)
}

@Composable
internal fun ProductCardShimmer(
    modifier: Modifier = Modifier
) {

    // One brush comes from shimmerEffect on each call and is reused by all three placeholders, so
    // every block paints with the same shimmer.
    Column(modifier = modifier) {

        // Product image placeholder
        val brush = shimmerEffect()
            // aspectRatio(1f) keeps the image block square. clip comes before background so that
            // the fill takes the large rounded corners.
            Box(
                modifier = Modifier
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(AtlasTheme.radius.large))
                    .fillMaxSize()
                    .background(brush)

            )

        // Product name placeholder (two lines)
            Box(
                modifier = Modifier
                    .padding(top = SpacingTokens.medium)
                    .clip(RoundedCornerShape(AtlasTheme.radius.small))
                    .height(20.dp).
                fillMaxWidth(0.5f).
                background(brush))

        // The second name bar spans the full width and has a smaller top gap than the half-width
        // bar above it. As in that bar, padding comes before clip so the gap stays outside the
        // rounded shape.
        Box(
            modifier = Modifier
                .padding(top = SpacingTokens.xSmall)
                .clip(RoundedCornerShape(AtlasTheme.radius.small))
                .height(20.dp)
                .fillMaxWidth()
                .background(brush))

    }
}
