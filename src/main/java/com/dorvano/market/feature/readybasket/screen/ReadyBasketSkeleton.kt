/*
 * Draws a Compose loading placeholder for the ready-basket screen. It shows a shimmering backdrop,
 * a header strip with a back button and a title bar, and a bordered card that rises into the
 * header and holds eight placeholder product rows. One brush, made at the start, paints every
 * shimmer area. Sizes come from AtlasTheme and ReadyBasketUiDimens. The preview at the end renders
 * it inside AtlasTheme.
 */
package com.dorvano.market.feature.readybasket.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.feature.common.util.ReadyBasketUiDimens
import com.dorvano.market.feature.movebasket.screen.skeleton.ShimmerProductRowItem
import com.dorvano.market.feature.movebasket.screen.skeleton.shimmerEffect
import com.dorvano.market.feature.recipe.detail.screen.productDivider
import com.dorvano.market.feature.recipe.detail.view.backButton

/**
 * Takes no data, and all sizes and the row count are fixed, so the placeholder looks the same
 * whatever the basket will hold.
 */
@Composable
fun ReadyBasketSkeleton(modifier: Modifier) {
    // This one brush value is reused for the backdrop, the header and each inner placeholder,
    // rather than a new brush being made for each.
    val shimmerBrush = shimmerEffect()

    // Children stack in the order written, so the card is drawn over the header. The header is
    // widthLarge tall, and the card's top padding is widthLarge minus cardOverlap, so the card
    // covers the header's lower cardOverlap of height. For example, if widthLarge were 120dp and
    // cardOverlap 24dp, the card would start at 96dp. The back button and title bar both move up
    // by the same 8dp, so they stay level with each other.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(brush = shimmerBrush)
    ) {
        // Header area
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(ReadyBasketUiDimens.widthLarge)
                .background(brush = shimmerBrush)
        ) {
            // Back button placeholder
            backButton(
                Modifier
                    .padding(start = AtlasTheme.spacing.small)
                    .size(ReadyBasketUiDimens.backButtonSize)
                    .align(Alignment.CenterStart)
                    .offset(y = (-8).dp),
                {},
                false
            )
            // Title placeholder: height 16, width 127
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset(y = (-8).dp)
                    .clip(RoundedCornerShape(AtlasTheme.radius.title))
                    .size(width = 127.dp, height = 16.dp)
                    .background(AtlasTheme.colors.surface)
            )
        }

        // Card overlapping the bottom of the header
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(
                    start = AtlasTheme.spacing.medium,
                    top = ReadyBasketUiDimens.widthLarge - ReadyBasketUiDimens.cardOverlap,
                    end = AtlasTheme.spacing.medium,
                    bottom = ReadyBasketUiDimens.bottomInset + AtlasTheme.spacing.medium
                )
                .clip(RoundedCornerShape(AtlasTheme.radius.card))
                .background(AtlasTheme.colors.surface)
                .border(1.dp, AtlasTheme.colors.border, RoundedCornerShape(AtlasTheme.radius.card))
        ) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(start = AtlasTheme.spacing.medium, top = AtlasTheme.spacing.medium, end = AtlasTheme.spacing.medium),
                verticalArrangement = Arrangement.Top
            ) {
                // Heading row of the card: a 20dp square, then a 112 by 12dp line, then a 74 by
                // 16dp line at the far end.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(bottom = AtlasTheme.spacing.medium)
                ) {
                    // Icon placeholder
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(AtlasTheme.radius.placeholder))
                            .size(20.dp)
                            .background(brush = shimmerBrush)
                    )
                    // Sets a small gap between the icon square and the title line.
                    Spacer(modifier = Modifier.width(AtlasTheme.spacing.small))
                    // Title line
                    Box(modifier = Modifier.clip(RoundedCornerShape(AtlasTheme.radius.placeholder)).size(width = 112.dp, height = 12.dp).background(brush = shimmerBrush))
                    // A weighted spacer takes whatever width the row has left, which pushes the
                    // trailing line to the row's end edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // Trailing line
                    Box(modifier = Modifier.clip(RoundedCornerShape(AtlasTheme.radius.placeholder)).size(width = 74.dp, height = 16.dp).background(brush = shimmerBrush))
                }

                // Rows placeholders
                repeat(8) {
                    // The divider comes before each row, so the first one also separates the
                    // heading row from the first product row.
                    productDivider()
                    // Vertical padding on each shimmer row sets the spacing between dividers.
                    ShimmerProductRowItem(modifier = Modifier.padding(vertical = AtlasTheme.spacing.medium))
                }
            }
        }
    }
}

/**
 * Shows the skeleton in the IDE preview with a plain Modifier.
 */
@Preview
@Composable
fun ReadyBasketSkeletonPreview() {
    // The skeleton reads spacing, radius and colors from AtlasTheme, so the preview wraps it in
    // the theme.
    AtlasTheme {
        ReadyBasketSkeleton(Modifier)
    }
}
