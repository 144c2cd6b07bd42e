/*
 * Draws a loading placeholder shaped like a product row, with rounded blocks sized like a small
 * icon, a thumbnail, two text lines and a trailing control, all filled from one brush. The
 * caller's modifier sets the row's width and padding.
 */
package com.dorvano.market.feature.movebasket.screen.skeleton

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.Spacing

@Composable
fun ShimmerProductRowItem(
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // shimmerEffect() is called once per row, so every block in the row is painted with the
        // same brush value.
        val brush = shimmerEffect()

        // clip comes before background so the fill is cut to the rounded corners; with the two
        // swapped, each block would be painted as a plain rectangle.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(Spacing.SpacingTokens.cornerSpacing))
                .size(20.dp)
                .background(brush)
        )
        Spacer(modifier = Modifier.width(8.dp))

        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(Spacing.SpacingTokens.cornerSpacing))
                .size(55.dp)
                .background(brush)
        )

        Spacer(modifier = Modifier.width(8.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title bar's height follows the shared title line spacing token while its width
            // stays fixed at 52dp. The bar below it is 12dp by 108dp, with 4dp between the two.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(Spacing.SpacingTokens.cornerSpacing))
                    .height(Spacing.SpacingTokens.titleLineSpacing)
                    .width(52.dp)
                    .background(brush)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(Spacing.SpacingTokens.cornerSpacing))
                    .height(12.dp)
                    .width(108.dp)
                    .background(brush)
            )
        }
        // The weighted spacer takes whatever width the row has left, pushing the last 26dp by 64dp
        // block against the end edge.
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(Spacing.SpacingTokens.cornerSpacing))
                .height(26.dp)
                .width(64.dp)
                .background(brush)
        )
    }
}

@Composable
@Preview
fun ShimmerProductRowItemPreview() {
    // The preview passes a bare Modifier, so the row gets no padding or fixed width.
    ShimmerProductRowItem(
        modifier = Modifier,
    )
}
