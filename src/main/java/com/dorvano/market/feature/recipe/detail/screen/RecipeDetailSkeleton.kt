/*
 * Draws the loading placeholder for the recipe detail screen by stacking three layers in one Box:
 * a square header filled with a shimmer, a back button, and a content sheet with rounded top
 * corners that starts just above the header's bottom edge, so it overlaps the header. The header
 * holds solid surface-coloured blocks for a title and two chips. The sheet holds an elevated bar,
 * a summary row and five product rows. One shimmer brush is made per composition and shared by
 * every shimmering block. The back button is wired to a private function that does nothing, and
 * the preview renders the skeleton inside AtlasTheme.
 */
package com.dorvano.market.feature.recipe.detail.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.feature.movebasket.screen.skeleton.ShimmerProductRowItem
import com.dorvano.market.feature.movebasket.screen.skeleton.shimmerEffect
import com.dorvano.market.feature.recipe.detail.view.backButton

@Composable
fun RecipeDetailSkeleton(modifier: Modifier) {
    // The screen width in dp sets two sizes: the header's height, which makes the header square,
    // and the sheet's top padding. For example, on a 360dp-wide screen the header is 360dp tall
    // and the sheet starts at 345dp, so it covers the bottom 15dp of the header.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Created once and passed to every shimmering block, so all of them paint with the same brush
    // instead of each making its own.
    val shimmerBrush = shimmerEffect()

    // Box draws its children in order, so the back button and the content sheet are painted over
    // the header image area.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {

        // TOP SKELETON IMAGE AREA
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(screenWidth)
                .background(brush = shimmerBrush)
                .align(Alignment.TopCenter),
            contentAlignment = Alignment.Center
        ) {
            // align(TopStart) overrides the header Box's centre alignment and pins the title and
            // chips to the header's top-left corner, indented by the medium spacing.
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.TopStart)
                    .padding(
                        start = AtlasTheme.spacing.medium,
                        end = 0.dp,
                        top = 0.dp,
                        bottom = AtlasTheme.spacing.small
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Title Text Placeholder
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(AtlasTheme.radius.large))
                        .size(width = 112.dp, height = 16.dp)
                        .background(color = AtlasTheme.getColors().surface)
                )
                // Separates the title placeholder from the chip row below it.
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.xSmall))
                // wrapContentSize keeps the row only as wide as the two chips plus the large gap
                // between them.
                Row(
                    modifier = Modifier
                        .wrapContentSize(),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = AtlasTheme.spacing.large
                    )
                ) {
                    // Chip 1
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(AtlasTheme.radius.large))
                            .size(width = 59.dp, height = 24.dp)
                            .background(color = AtlasTheme.getColors().surface)
                    )

                    // Chip 2
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(AtlasTheme.radius.large))
                            .size(width = 71.dp, height = 24.dp)
                            .background(color = AtlasTheme.getColors().surface)
                    )
                }
            }
        }

        // TOP LEFT BACK BUTTON AREA
        Box(
            modifier = Modifier.padding(start = AtlasTheme.spacing.xSmall, top = 50.dp),
            contentAlignment = Alignment.Center
        ) {
            // The click goes to the private no-op below, so tapping the button does nothing while
            // the skeleton is shown.
            backButton(
                modifier = Modifier.size(32.dp),
                onClick = ::onBackClick
            )
        }

        // CONTENT COMES HERE
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = screenWidth - 15.dp)
                .clip(
                    shape = RoundedCornerShape(
                        topStart = AtlasTheme.radius.large,
                        topEnd = AtlasTheme.radius.large
                    )
                )
                .background(color = AtlasTheme.getColors().surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Stacks the elevated bar above the scrollable-looking list area; the bar's Surface
            // needs its own slot so its shadow falls on the list below.
            Column {
                // tonalElevation and shadowElevation give the 48dp bar a shadow and tint that set
                // it apart from the rows beneath.
                Surface(
                    tonalElevation = 4.dp,
                    shadowElevation = 4.dp
                ) {
                    // SpaceBetween pushes the two 74dp placeholders to the left and right edges of
                    // the full-width bar.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .background(color = AtlasTheme.getColors().surface)
                            .padding(AtlasTheme.spacing.medium),
                        horizontalArrangement = Arrangement.SpaceBetween
                        ) {

                        // Left side placeholder
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(AtlasTheme.radius.medium))
                                .size(width = 74.dp, height = 16.dp)
                                .background(brush = shimmerBrush)
                        )

                        // Right side placeholder
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(AtlasTheme.radius.medium))
                                .size(width = 74.dp, height = 16.dp)
                                .background(brush = shimmerBrush)
                        )
                    }
                }
                // Adds base spacing on the left, right and top of the summary row and product
                // list, so they sit inside the sheet's edges.
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(start = AtlasTheme.spacing.base, end = AtlasTheme.spacing.base, top = AtlasTheme.spacing.base),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    //Summary box placeholder
                    Row(
                        modifier = Modifier.padding(bottom = AtlasTheme.spacing.base),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Icon placeholder
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(AtlasTheme.radius.medium))
                                .size(size = 20.dp)
                                .background(brush = shimmerBrush)
                        )
                        // A small gap between the 20dp icon placeholder and its text placeholder.
                        Spacer(modifier = Modifier.width(AtlasTheme.spacing.xSmall))
                        // Text-line placeholder for the summary label next to the icon.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(AtlasTheme.radius.medium))
                                .size(width = 112.dp, height = 12.dp)
                                .background(brush = shimmerBrush)
                        )
                        // The weighted spacer takes all width the Row has left, which pushes the
                        // final 74dp block to the row's right end.
                        Spacer(modifier = Modifier.weight(1f))

                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(AtlasTheme.radius.medium))
                                .size(width = 74.dp, height = 16.dp)
                                .background(brush = shimmerBrush)
                        )
                    }

                    // Emits five pairs, each a divider followed by a shimmer product row, so the
                    // list always shows five placeholder rows no matter how many items the real
                    // screen will have.
                    repeat(5) {
                        productDivider()
                        ShimmerProductRowItem(
                            modifier = Modifier.padding(vertical = AtlasTheme.spacing.base)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Exists only to give the skeleton's back button a click target; it has no effect.
 */
private fun onBackClick() {
    // No-op
}

/**
 * Renders the skeleton in the IDE preview.
 */
@Preview
@Composable
fun RecipeDetailSkeletonPreview() {
    // AtlasTheme wraps the skeleton, whose spacing, radius and colour lookups all go through
    // AtlasTheme.
    AtlasTheme {
        // Passes a bare Modifier, so the skeleton's own fillMaxSize decides how large it is.
        RecipeDetailSkeleton(modifier = Modifier)
    }
}
