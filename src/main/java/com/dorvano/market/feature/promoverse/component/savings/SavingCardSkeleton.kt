/*
 * Draws a loading placeholder for a saving card: a fixed-height box with three shimmering text
 * bars on the left and a shimmering image block on the right. SavingCardSkeleton takes its sizes
 * from theme spacing, radius and skeleton colors, and the preview function only renders it with
 * defaults. The caller's modifier is applied first, so it wraps the full width and fixed height
 * set here.
 */
package com.dorvano.market.feature.promoverse.component.savings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.waveShimmer

@Preview
@Composable
fun PreviewSavingCardSkeleton() {
    SavingCardSkeleton()
}

@Composable
fun SavingCardSkeleton(modifier: Modifier = Modifier) {
    val backgroundColor = Color.b.l()
    val horizontalPadding = AtlasTheme.spacing.itemSpacing
    val verticalPadding = AtlasTheme.spacing.contentPadding
    // The 91 dp image must fit inside this height after contentPadding is taken from top and
    // bottom. For example, 110 - 2 × 9.5 = 91, so any padding above 9.5 dp squeezes the image.
    val cardHeight = 110.dp

    // Only the bottom corners are rounded, bottomEnd by contentPadding and bottomStart by
    // itemSpacing. Padding comes after background, so the color fills the whole 110 dp box while
    // the content sits inside the inset.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(cardHeight)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(
                    bottomEnd = verticalPadding,
                    bottomStart = horizontalPadding
                )
            )
            .padding(verticalPadding),
        contentAlignment = Alignment.a.o()
    ) {
        // The weighted column gets whatever width remains after the spacer and the fixed 164 dp
        // image. On a narrow card the text bars shrink, while the image keeps its size.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.a.i(),
            verticalAlignment = Alignment.a.l()
        ) {
            // sol kısımdaki metinler için iskelet
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.a.q(AtlasTheme.spacing.itemSpacing),
                horizontalAlignment = Alignment.a.k()
            ) {
                // Bar widths are fractions of the column, not of the card. Clip precedes
                // background on each bar, so the skeleton color is drawn inside the rounded
                // corners.
                Box(
                    Modifier
                        .fillMaxWidth(0.8f)
                        .height(22.dp)
                        .clip(RoundedCornerShape(AtlasTheme.radius.regular))
                        .background(AtlasTheme.colors.skeletonBackground)
                        .waveShimmer()
                )

                Box(
                    Modifier
                        .fillMaxWidth(0.5f)
                        .height(27.dp)
                        .clip(RoundedCornerShape(AtlasTheme.radius.regular))
                        .background(AtlasTheme.colors.skeletonBackground)
                        .waveShimmer()
                )

                Box(
                    Modifier
                        .fillMaxWidth(0.6f)
                        .height(14.dp)
                        .clip(RoundedCornerShape(AtlasTheme.radius.small))
                        .background(AtlasTheme.colors.skeletonBackground)
                        .waveShimmer()
                )
            }

            // This square spacer adds only a horizontal gap between the column and the image,
            // unless contentPadding exceeds the row's height.
            Spacer(modifier = Modifier.size(AtlasTheme.spacing.contentPadding))

            // sağ taraftaki görsel için iskelet
            Box(
                modifier = Modifier
                    .size(width = 164.dp, height = 91.dp)
                    .clip(RoundedCornerShape(AtlasTheme.radius.regular))
                    .background(AtlasTheme.colors.skeletonBackground)
                    .waveShimmer()
            )
        }
    }
}
