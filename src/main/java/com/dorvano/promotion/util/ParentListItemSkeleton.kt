/*
 * Draws a loading placeholder for a list row. A card holds a rounded, shimmering 48 dp square next
 * to a column of two shimmering 20 dp bars. The card uses the same padding, shape and colors as
 * LoyaltySkeleton.
 */
package com.dorvano.promotion.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme

@Composable
fun ParentListItemSkeleton(
    modifier: Modifier = Modifier,
) {

    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AtlasTheme.spacing.s()),
        shape = RoundedCornerShape(AtlasTheme.spacing.s()),
        colors = CardDefaults.cardColors(
            containerColor = AtlasTheme.colors.cardBackground()
        ),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {

                VerticalSpace(modifier, height = AtlasTheme.spacing.s())


                // Clipping comes before the shimmer, so the gradient is drawn only inside the
                // rounded square.
                Box(
                    modifier = modifier
                        .size(48.dp)
                        .clip(RoundedCornerShape(AtlasTheme.spacing.s()))
                        .waveShimmerLoading()
                )

                HorizontalSpace(modifier, width = AtlasTheme.spacing.s())

                // The column takes the width left after the fixed square and spacer, so its
                // full-width bars stretch to the card's edge minus their own padding.
                Column {
                    repeat(2) {
                        Box(
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(AtlasTheme.spacing.s())
                                .height(20.dp)
                                .waveShimmerLoading()
                        )
                        // The gap follows every bar, including the second, so the column ends with
                        // a medium space below its last bar.
                        VerticalSpace(modifier, height = AtlasTheme.spacing.m())
                    }
                }
            }
        }
    )
}
