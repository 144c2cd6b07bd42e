/*
 * Draws loading placeholders for account screens: a detail layout built mostly from shared
 * GFShimmerView rows, and two simulation cards built by hand from rounded Spacer blocks. Each
 * hand-built block chains size, clip, alpha and background in that order. Clipping before the
 * background rounds the fill, and the alpha fades it. The two simulation shimmers share one outer
 * shape: a padded card Column, then a weight(1f) spacer, then a button placeholder that the spacer
 * pushes toward the bottom when the parent gives a bounded height.
 */
package com.dorvano.finance.gfcomponents.components.shimmer.subviews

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.extensions.getAlphaForShimmer

/**
 * Stacks a centred title row, a label/amount block, a left-aligned section row and, only when
 * showExtraRow is true, a spaced small centred row; with the default false, the layout ends after
 * the section row.
 */
@Composable
fun GFAccountsAccDetailShimmer(showExtraRow: Boolean = false) {
    // Only the amount pill drawn below reads this value; the GFShimmerView rows receive nothing
    // but ShimmerType lists.
    val alpha = getAlphaForShimmer()

    Column {
        GFShimmerView(list = listOf(ShimmerType.CENTER_FULL_MID))

        // Amount placeholder sits at the end, lined up with the top of the label column
        ConstraintLayout {
            // The two references are destructured in order, and each child must claim one through
            // constrainAs, or ConstraintLayout has no constraints to place it by.
            val (labelColumn, moneyBox) = createRefs()
            // Linking both top and bottom to the parent centres the label column vertically, while
            // the start link pins it to the left edge.
            Box(modifier = Modifier.constrainAs(labelColumn) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }) {
                GFShimmerView(list = listOf(
                    ShimmerType.SECTION_SMALL_ONLY_LEFT,
                    ShimmerType.SECTION_BIG_ONLY_LEFT
                ))
            }
            // The pill is spacing100 by spacing28 with spacing16 corners; it uses
            // amountPlaceholder rather than the shimmer colour the simulation cards use.
            Spacer(modifier = Modifier
                .size(Spacing.spacing100, Spacing.spacing28)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.amountPlaceholder)
                .constrainAs(moneyBox) {
                    end.linkTo(parent.end, margin = Spacing.spacing16)
                    // The pill is anchored to the label column's top, not the parent's, so it
                    // stays spacing16 below the first label row wherever that column is centred.
                    top.linkTo(labelColumn.top, margin = Spacing.spacing16)
                })
        }

        GFShimmerView(list = listOf(ShimmerType.SECTION_ONLY_LEFT))

        // When true, the extra row adds a SPACE_16 entry before CENTER_SMALL_MID, which keeps the
        // small bar spaced from the section row above.
        if (showExtraRow) {
            GFShimmerView(list = listOf(
                ShimmerType.SPACE_16,
                ShimmerType.CENTER_SMALL_MID
            ))
        }
    }
}

/**
 * The alpha default is computed through getAlphaForShimmer at each call, so a caller can pass one
 * shared value to keep several placeholders fading together.
 */
@Composable
fun GFDailyAccountSimulationShimmer(
    alpha: Float = getAlphaForShimmer(),
) {
    // Unlike the TD variant, neither column sets fillMaxWidth; the card widens to the available
    // width only because its last bar uses fillMaxWidth.
    Column(
        modifier = Modifier
            .padding(horizontal = Spacing.spacing16)
    ) {
        // Background with shape comes before padding, so the rounded card fill covers the
        // spacing16 inset as well as the blocks inside it.
        Column(
            modifier = Modifier
                .background(
                    color = GFComposeColor.shimmerCardBackground,
                    shape = RoundedCornerShape(Spacing.spacing16)
                )
                .padding(Spacing.spacing16)
        ) {
            // This small pill is the only block aligned End, placing it at the card's top-right
            // corner.
            Spacer(
                modifier = Modifier
                    .width(Spacing.spacing70)
                    .height(Spacing.spacing28)
                    .clip(RoundedCornerShape(Spacing.spacing24))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerPlaceholder)
                    .align(Alignment.End)
            )
            Spacer(
                modifier = Modifier
                    .width(Spacing.spacing80)
                    .height(Spacing.spacing12)
                    .clip(RoundedCornerShape(Spacing.spacing14))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerPlaceholder)
                    .align(Alignment.CenterHorizontally)
            )
            // Padding is placed before width and height, so the spacing12 gap stays outside the
            // clipped, filled area; the visible block is spacing136 by spacing40.
            Spacer(
                modifier = Modifier
                    .padding(top = Spacing.spacing12)
                    .width(Spacing.spacing136)
                    .height(Spacing.spacing40)
                    .clip(RoundedCornerShape(Spacing.spacing8))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerPlaceholder)
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(
                modifier = Modifier
                    .padding(top = Spacing.spacing16)
                    .width(Spacing.spacing144)
                    .height(Spacing.spacing32)
                    .clip(RoundedCornerShape(Spacing.spacing16))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerPlaceholder)
                    .align(Alignment.CenterHorizontally)
            )
            // fillMaxWidth makes this bar span the card's inner width, so the card's horizontal
            // size is decided here.
            Spacer(
                modifier = Modifier
                    .padding(top = Spacing.spacing22)
                    .fillMaxWidth()
                    .height(Spacing.spacing56)
                    .clip(RoundedCornerShape(Spacing.spacing8))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerPlaceholder)
                    .align(Alignment.CenterHorizontally)
            )
        }
        // weight(1f) gives this spacer the height left over after the card and the button, which
        // pushes the button toward the bottom.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // The bottom button uses buttonPlaceholder, setting it apart from the card's
        // shimmerPlaceholder blocks.
        Spacer(
            modifier = Modifier
                .width(Spacing.spacing204)
                .height(Spacing.spacing32)
                .clip(RoundedCornerShape(Spacing.spacing24))
                .alpha(alpha)
                .background(GFComposeColor.buttonPlaceholder)
                .align(Alignment.CenterHorizontally)
        )
    }
}

@Preview
@Composable
fun GFDailyAccountSimulationShimmerPreview() {
    // Renders with the default alpha from getAlphaForShimmer.
    GFDailyAccountSimulationShimmer()
}

/**
 * Repeats the first four card blocks of the daily variant. After them it draws a thin spacing260
 * line, a row of four pills and an inner spacing204 pill, and both columns fill the width.
 */
@Composable
fun GFTDAccountSimulationShimmer(
    alpha: Float = getAlphaForShimmer(),
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = GFComposeColor.shimmerCardBackground,
                    shape = RoundedCornerShape(Spacing.spacing16)
                )
                .padding(Spacing.spacing16)
        ) {
            Spacer(
                modifier = Modifier
                    .width(Spacing.spacing70)
                    .height(Spacing.spacing28)
                    .clip(RoundedCornerShape(Spacing.spacing24))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerPlaceholder)
                    .align(Alignment.End)
            )
            Spacer(
                modifier = Modifier
                    .width(Spacing.spacing80)
                    .height(Spacing.spacing12)
                    .clip(RoundedCornerShape(Spacing.spacing14))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerPlaceholder)
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(
                modifier = Modifier
                    .padding(top = Spacing.spacing12)
                    .width(Spacing.spacing136)
                    .height(Spacing.spacing40)
                    .clip(RoundedCornerShape(Spacing.spacing8))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerPlaceholder)
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(
                modifier = Modifier
                    .padding(top = Spacing.spacing16)
                    .width(Spacing.spacing144)
                    .height(Spacing.spacing32)
                    .clip(RoundedCornerShape(Spacing.spacing16))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerPlaceholder)
                    .align(Alignment.CenterHorizontally)
            )
            // A spacing12-high line with spacing14 corners, the same height and corner as the
            // second block but wider.
            Spacer(
                modifier = Modifier
                    .padding(top = Spacing.spacing22)
                    .width(Spacing.spacing260)
                    .height(Spacing.spacing12)
                    .clip(RoundedCornerShape(Spacing.spacing14))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerPlaceholder)
                    .align(Alignment.CenterHorizontally)
            )
            // Row width comes from four spacing64 pills plus three spacing8 gaps from spacedBy,
            // and the whole row is centred in the card.
            Row(
                modifier = Modifier
                    .padding(top = Spacing.spacing20)
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
                verticalAlignment = Alignment.Top,
            ) {
                // The count is fixed at four; changing it changes the row width by one pill and
                // one gap per step.
                repeat(4) {
                    Spacer(
                        modifier = Modifier
                            .width(Spacing.spacing64)
                            .height(Spacing.spacing32)
                            .clip(RoundedCornerShape(Spacing.spacing24))
                            .alpha(alpha)
                            .background(GFComposeColor.shimmerPlaceholder)
                    )
                }
            }
            // This pill sits inside the card and uses shimmerPlaceholder, unlike the bottom button
            // of the same size, which uses buttonPlaceholder.
            Spacer(
                modifier = Modifier
                    .padding(top = Spacing.spacing8)
                    .width(Spacing.spacing204)
                    .height(Spacing.spacing32)
                    .clip(RoundedCornerShape(Spacing.spacing24))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerPlaceholder)
                    .align(Alignment.CenterHorizontally)
            )
        }
        // As in the daily variant, the weighted spacer takes the leftover height so the button
        // below sits toward the bottom.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // Same size, shape and colour as the daily variant's button placeholder.
        Spacer(
            modifier = Modifier
                .width(Spacing.spacing204)
                .height(Spacing.spacing32)
                .clip(RoundedCornerShape(Spacing.spacing24))
                .alpha(alpha)
                .background(GFComposeColor.buttonPlaceholder)
                .align(Alignment.CenterHorizontally)
        )
    }
}

@Preview
@Composable
fun GFTDAccountSimulationShimmerPreview() {
    // Renders with the default alpha, since no value is passed.
    GFTDAccountSimulationShimmer()
}
