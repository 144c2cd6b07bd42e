/*
 * Draws a loading placeholder for a category strip. It is one row of `count` empty, outlined
 * cards, each 80dp wide and `large27Dp` tall, placed `large100Dp` apart.
 */
package com.dorvano.promotion.util

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme

@Composable
fun CategorySkeleton(count: Int) {
    // `spacedBy` sets the gap only between cards. The first card's offset from the edge comes from
    // the start padding. `Alignment.Top` keeps the cards level at the top.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = AtlasTheme.spacing.large100DpAlias2),
        horizontalArrangement = Arrangement.spacedBy(
            AtlasTheme.spacing.large100Dp
        ),
        verticalAlignment = Alignment.Top
    ) {
        // `repeat` with a `count` of zero or less draws nothing.
        repeat(count) {
            // The border and the card shape share the same `large100Dp` corner radius, so the
            // outline follows the card's rounded corners. The content lambda is empty because the
            // card only marks where a category will appear.
            Card(
                modifier = Modifier
                    .height(AtlasTheme.spacing.large27Dp)
                    .width(80.dp)
                    .border(
                        border = BorderStroke(
                            width = AtlasTheme.spacing.borderWidth,
                            color = AtlasTheme.colors.outline
                        ),
                        shape = RoundedCornerShape(AtlasTheme.spacing.large100Dp)
                    ),
                shape = RoundedCornerShape(size = AtlasTheme.spacing.large100Dp),
                colors = CardDefaults.cardColors(containerColor = AtlasTheme.colors.surface),
            ) {}
        }
    }
}
