/*
 * Draws a loading placeholder card holding two shimmering bars, each 20 dp tall and followed by a
 * medium vertical gap. The preview renders it inside AtlasTheme.
 */
package com.dorvano.promotion.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme

@Composable
fun LoyaltySkeleton(modifier: Modifier = Modifier) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AtlasTheme.spacing.s()),
        shape = RoundedCornerShape(AtlasTheme.spacing.s()),
        colors = CardDefaults.cardColors(
            containerColor = AtlasTheme.colors.cardBackground(),
        ),
        content = {
            Column{
                repeat(2) {
                    // Each bar fills the card width minus small padding on every side. The shimmer
                    // modifier comes last, so it draws inside this padded, sized box.
                    Box(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(AtlasTheme.spacing.s())
                            .height(20.dp)
                            .waveShimmerLoading()
                    )
                    VerticalSpace(height = AtlasTheme.spacing.m())
                }
            }
        }
    )
}

@Preview(showBackground = true)
@Composable
fun LoyaltySkeletonPreview() {
    // AtlasTheme wraps the preview because the card reads its spacing and colors from AtlasTheme.
    AtlasTheme {
        LoyaltySkeleton(Modifier)
    }
}
