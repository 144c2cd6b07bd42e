/*
 * Draws a loading placeholder for the checkout promo page out of rounded boxes, with the bars and
 * thumbnails carrying the wave shimmer modifier. FoodCheckoutPromoPageShimmer stacks one
 * standalone card skeleton, a single bar, and a rounded container whose LazyColumn is filled by
 * addShimmerItems. PromoCardSkeleton is the shared card shape used in both places. Radii, spacing
 * and colors come from AtlasTheme tokens, so changing a token reshapes every placeholder here at
 * once.
 */
package com.dorvano.food.feature.selectpromo.presentation.components.shimmer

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.promotion.util.waveShimmerLoading

/**
 * The count parameter sets only how many cards go inside the list, on top of the one standalone
 * card; with the default of 4 the page shows five cards in all, and a count of 0 leaves the
 * container empty.
 */
@Composable
fun FoodCheckoutPromoPageShimmer(
    modifier: Modifier = Modifier,
    count: Int = 4
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PromoCardSkeleton()
        Spacer(Modifier.height(24.dp))
        // This bar is 108dp wide, the same as the second bar in each card, and is drawn straight
        // on the page rather than on a card.
        Box(
            modifier = Modifier
                .height( 12.dp)
                .width(108.dp)
                .clip(RoundedCornerShape(AtlasTheme.radius.skeletonLine()))
                .background(color = AtlasTheme.colors.skeletonBackground())
                .waveShimmerLoading()
        )
        Spacer(Modifier.height(AtlasTheme.spacing.section()))
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(AtlasTheme.radius.container()))
                .background(color = AtlasTheme.colors.skeletonBackground()),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                modifier = Modifier
            ) {
                // The LazyListScope receiver is passed on explicitly so the helper below can
                // register items from outside this lambda.
                addShimmerItems(count = count, content = this)
            }
        }
    }
}

private fun addShimmerItems(
    count: Int,
    content: LazyListScope
) {
    content.items(count) { index ->
        PromoCardSkeleton()
        // No divider after the last skeleton card
        if (index < count - 1) {
            // The divider is inset by the item spacing and drawn at 10% alpha, so it reads as a
            // faint line between the white cards.
            Divider(
                modifier = Modifier.padding(horizontal = AtlasTheme.spacing.item()),
                thickness = 1.dp,
                color = AtlasTheme.colors.divider().copy(alpha = 0.1f)
            )
        }
    }
}

@Composable
fun PromoCardSkeleton() {
    // Clipping before the background makes the white fill follow the rounded corners, which lets
    // each card stand out against the skeletonBackground container.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .clip(RoundedCornerShape(AtlasTheme.radius.container()))
            .background(color = Color.White),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AtlasTheme.spacing.section()),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(AtlasTheme.radius.thumbnail()))
                    .background(color = AtlasTheme.colors.skeletonForeground())
                    .waveShimmerLoading()
            )
            Spacer(Modifier.width(AtlasTheme.spacing.item()))
            // weight(1f) gives the text column the width left after the 40dp thumbnail and the
            // spacer, while the fixed-width bars stay against its start edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The two bars, 52dp and 108dp wide and 4dp apart, are stacked in the column
                // beside the thumbnail.
                Box(
                    modifier = Modifier
                        .height(12.dp)
                        .width(52.dp)
                        .clip(RoundedCornerShape(AtlasTheme.radius.skeletonLine()))
                        .background(color = AtlasTheme.colors.skeletonForeground())
                        .waveShimmerLoading()
                )
                Spacer(Modifier.height(4.dp))
                Box(
                    modifier = Modifier
                        .height( 12.dp)
                        .width(108.dp)
                        .clip(RoundedCornerShape(AtlasTheme.radius.skeletonLine()))
                        .background(color = AtlasTheme.colors.skeletonForeground())
                        .waveShimmerLoading()
                )
            }
        }
    }
}
