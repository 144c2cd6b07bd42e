/*
 * Draws a loading placeholder: a padded horizontal row of `count` tiles, each a rounded square
 * above a shorter rounded bar. Each tile is a Column inside the Row, and `weight(1.0f)` gives
 * every column an equal share of the row's width, so the tiles spread evenly whatever the count.
 * One `alpha` value is applied to both shapes of every tile, so a single number dims or animates
 * them all together.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.getAlphaForShimmer

/**
 * `alpha` defaults to whatever `getAlphaForShimmer()` returns at call time. A `count` of zero or
 * less makes `repeat` run no times, which leaves only the empty padded row.
 */
@Composable
fun HorizontalSquareShimmer(
    alpha: Float = getAlphaForShimmer(),
    count: Int = 4,
) {
    // Padding is set on start, top and end only, so the row adds no space below the tiles.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = Spacing.spacing8,
                top = Spacing.spacing16,
                end = Spacing.spacing8
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        repeat(count) {
            // The weighted columns take all the width left after padding, so with `count` 4 each
            // gets a quarter, and `SpaceBetween` has no spare width to place between them. Each
            // tile is centred within its own share.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // `clip` comes before `alpha` and `background`, so the fill is drawn inside the
                // rounded shape rather than as a plain square.
                Spacer(
                    modifier = Modifier
                        .size(size = Spacing.spacing80)
                        .clip(shape = RoundedCornerShape(Spacing.spacing10))
                        .alpha(alpha)
                        .background(color = GFComposeColor.shimmerBackground)
                )
                // This fixed gap separates the square from the bar below it.
                Spacer(modifier = Modifier.height(Spacing.spacing8))
                // The bar is drawn with the same clip, alpha and colour as the square. It is
                // narrower (`spacing64` against `spacing80`), so it sits centred under the square.
                Spacer(
                    modifier = Modifier
                        .width(Spacing.spacing64)
                        .height(Spacing.spacing12)
                        .clip(shape = RoundedCornerShape(Spacing.spacing10))
                        .alpha(alpha)
                        .background(color = GFComposeColor.shimmerBackground)
                )
            }
        }
    }
}
