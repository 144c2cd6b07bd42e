/*
 * Draws a static loading placeholder for a campaign list screen, made of rounded blocks in the
 * shimmer fill colour, all faded by one shared alpha that defaults to getAlphaForShimmer().
 * BoxWithConstraints supplies the available width, from which the card widths are derived. A
 * start-padded Column then stacks, top to bottom, a two-card row, a two-column grid of
 * icon-plus-text rows, a second two-card row, a three-card row and a staggered grid of six tiles.
 * Each section after the first is preceded by a title bar. ItemShimmer and SectionTitleShimmer
 * build the repeated blocks.
 */
package com.dorvano.finance.gfcomponents.components.shimmer.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.getAlphaForShimmer

/**
 * Gap between cards in every LazyRow, and part of the width maths below.
 */
private val spacing = Spacing.spacing8

@Composable
fun GFCampaignListShimmer(modifier: Modifier = Modifier, alpha: Float = getAlphaForShimmer()) {
    // BoxWithConstraints is used so maxWidth is known while composing and can size the cards.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(GFComposeColor.screenBackground)
    ) {
        // Width left after the start padding of the column
        val width1by1 = maxWidth - Spacing.spacing16
        // The row ends where the box ends, so a card of width1by1 minus two gaps leaves one gap
        // between cards plus a sliver of the second card in view. For example, with width1by1 of
        // 344dp and an 8dp gap, each card is 328dp wide.
        val width1by2 = (width1by1 - spacing - Spacing.spacing8)
        Column(
            modifier = Modifier.padding(start = Spacing.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Small top offset before the first row.
            Spacer(Modifier.height(Spacing.spacing8))
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing)
            ) {
                // aspectRatio sets height as width divided by the ratio, so a 328dp card is about
                // 199dp tall.
                items(2) {
                    ItemShimmer(alpha, width1by2, 1.6490384f)
                }
            }
            // Title bar whose top padding separates it from the previous section.
            SectionTitleShimmer(Modifier.padding(top = Spacing.spacing36, bottom = Spacing.spacing20), alpha)
            // The fixed height bounds the lazy grid inside the Column; anything taller than
            // spacing128 scrolls inside the grid rather than pushing later sections down.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Spacing.spacing128),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing20),
            ) {
                // Four cells in two fixed columns give two rows, each an icon square beside two
                // text bars.
                items(4) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Square icon placeholder whose height matches the text column next to it.
                        Spacer(
                            Modifier
                                .clip(RoundedCornerShape(Spacing.spacing8))
                                .alpha(alpha)
                                .background(GFComposeColor.shimmerFill)
                                .size(Spacing.spacing40)
                        )

                        // Same height as the icon, so SpaceBetween pins the two bars to the top
                        // and bottom inside the vertical padding.
                        Column(
                            modifier = Modifier
                                .height(Spacing.spacing40)
                                .padding(vertical = Spacing.spacing4),
                            verticalArrangement = Arrangement.SpaceBetween,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Spacer(
                                Modifier
                                    .clip(RoundedCornerShape(Spacing.spacing8))
                                    .alpha(alpha)
                                    .background(GFComposeColor.shimmerFill)
                                    .width(Spacing.spacing72)
                                    .height(Spacing.spacing12)
                            )
                            // Wider second bar, so the two lines have different lengths.
                            Spacer(
                                Modifier
                                    .clip(RoundedCornerShape(Spacing.spacing8))
                                    .alpha(alpha)
                                    .background(GFComposeColor.shimmerFill)
                                    .width(Spacing.spacing96)
                                    .height(Spacing.spacing12)
                            )
                        }
                    }
                }
            }
            SectionTitleShimmer(Modifier.padding(top = Spacing.spacing36, bottom = Spacing.spacing16), alpha)
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing)
            ) {
                items(2) {
                    // Same widths as the first row but a larger ratio, so these cards are flatter:
                    // a 328dp card is about 129dp tall.
                    ItemShimmer(alpha, width1by2, 2.5390625f)
                }
            }
            SectionTitleShimmer(Modifier.padding(top = Spacing.spacing40, bottom = Spacing.spacing16), alpha)
            // Two and a half cards plus two gaps fill width1by1, so the third card is cut off at
            // the edge. With 344dp and an 8dp gap: (344 - 16) / 2.5 = 131.2dp.
            val width1by25 = (width1by1 - 2 * spacing) / 2.5f
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing)
            ) {
                items(3) {
                    // A ratio below 1 makes these cards taller than wide; 131.2dp wide gives about
                    // 170dp tall.
                    ItemShimmer(alpha, width1by25, 0.7710843f)
                }
            }
            SectionTitleShimmer(
                Modifier.padding(top = Spacing.spacing40, bottom = Spacing.spacing16),
                alpha
            )
            // End padding matches the Column's start padding so the tiles stay off both edges, and
            // heightIn(max) bounds the lazy grid's height.
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(2),
                modifier = Modifier
                    .padding(end = Spacing.spacing16)
                    .fillMaxWidth()
                    .heightIn(max = Spacing.spacing1000),
                verticalItemSpacing = Spacing.spacing10,
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8)
            ) {
                // Only the first tile is taller, so the two columns end at different heights.
                // Widths come from the grid cells, not from the Spacer.
                items(6) {
                    Spacer(
                        Modifier
                            .clip(
                                RoundedCornerShape(Spacing.spacing8)
                            )
                            .alpha(alpha)
                            .background(GFComposeColor.shimmerFill)
                            .height(if (it == 0) Spacing.spacing218 else Spacing.spacing168)
                    )
                }
            }
        }
    }
}

/**
 * Preview using the default modifier and default alpha.
 */
@Composable
@Preview
fun GFCampaignListShimmerPreview() {
    GFCampaignListShimmer()
}

/**
 * Clip comes before background so the fill takes the rounded shape. The width is passed in and the
 * height follows from the aspect ratio.
 */
@Composable
private fun ItemShimmer(
    alpha: Float,
    width: Dp,
    aspectRatio: Float
) {
    Spacer(
        Modifier
            .clip(
                RoundedCornerShape(Spacing.spacing8)
            )
            .alpha(alpha)
            .background(GFComposeColor.shimmerFill)
            .width(width)
            .aspectRatio(aspectRatio)
    )
}

/**
 * The caller's modifier comes first, so any padding it carries sits outside the clipped, filled
 * bar.
 */
@Composable
fun SectionTitleShimmer(modifier: Modifier = Modifier, alpha: Float) {
    Spacer(
        modifier
            .clip(RoundedCornerShape(Spacing.spacing8))
            .alpha(alpha)
            .background(GFComposeColor.shimmerFill)
            .size(width = Spacing.spacing112, height = Spacing.spacing16)
    )
}
