/*
 * Draws a grey placeholder skeleton for a card statement screen. The skeleton has a shimmer
 * header, then six rows with one bar at the left edge and one at the right, then a shimmer footer.
 * StartEndRowShimmer builds each of those rows. It takes the bar widths, the top padding and the
 * alpha as arguments and keeps no state of its own. The order of the calls inside the Column fixes
 * the order of the pieces from top to bottom.
 */
package com.dorvano.finance.gfcomponents.components.shimmer.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.extensions.getAlphaForShimmer

/**
 * The outer Column adds no padding, so the header and footer keep whatever insets GFShimmerView
 * gives them. Only the middle list is inset by spacing16 on each side.
 */
@Composable
fun GFCardsStatementInfoShimmer() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFShimmerView(
            list = listOf(ShimmerType.BASIC_ULTRA_SMALL)
        )
        SectionShimmerWithWidth(
            width = Spacing.spacing160,
            showEnd = false
        )

        //list
        Column(
            modifier = Modifier
                .padding(
                    horizontal = Spacing.spacing16
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first row has a larger top gap (spacing32) to set the list apart from the
            // header, and later rows use spacing18 or spacing20. The rows come in pairs that share
            // an end width (104, 80, then 108), while each start width differs.
            StartEndRowShimmer(
                start = Spacing.spacing140,
                end = Spacing.spacing104,
                startPadding = PaddingValues(top = Spacing.spacing32)
            )
            StartEndRowShimmer(
                start = Spacing.spacing176,
                end = Spacing.spacing104,
                startPadding = PaddingValues(top = Spacing.spacing18)
            )

            StartEndRowShimmer(
                start = Spacing.spacing140,
                end = Spacing.spacing80,
                startPadding = PaddingValues(top = Spacing.spacing20)
            )
            StartEndRowShimmer(
                start = Spacing.spacing186,
                end = Spacing.spacing80,
                startPadding = PaddingValues(top = Spacing.spacing20)
            )

            StartEndRowShimmer(
                start = Spacing.spacing120,
                end = Spacing.spacing108,
                startPadding = PaddingValues(top = Spacing.spacing20)
            )
            StartEndRowShimmer(
                start = Spacing.spacing160,
                end = Spacing.spacing108,
                startPadding = PaddingValues(top = Spacing.spacing20)
            )
        }

        // The footer is two BASIC_SMALL blocks with a SPACE_16 gap between them.
        val shimmerTypes = listOf(
            ShimmerType.BASIC_SMALL,
            ShimmerType.SPACE_16,
            ShimmerType.BASIC_SMALL
        )
        GFShimmerView(
            list = shimmerTypes
        )
    }
}

/**
 * Renders the skeleton alone so it can be viewed in the IDE preview.
 */
@Composable
@Preview
fun GFCardsStatementInfoShimmerPreview() {
    GFCardsStatementInfoShimmer()
}

/**
 * The start and end arguments are the widths of the two bars. The default alpha comes from
 * getAlphaForShimmer and is read on every call that leaves alpha unset.
 */
@Composable
fun StartEndRowShimmer(
    start: Dp,
    end: Dp,
    startPadding: PaddingValues = PaddingValues(),
    startHeight: Dp = Spacing.spacing12,
    endHeight: Dp = Spacing.spacing12,
    alpha: Float = getAlphaForShimmer()
) {
    // The padding is applied before fillMaxWidth, so a top padding adds space above the whole row.
    // The weighted middle Spacer takes the width the two bars leave over, which pushes the end bar
    // against the right edge. On each bar, clip comes before alpha and background, so the dimmed
    // fill is drawn inside the rounded corners.
    Row(
        modifier = Modifier
            .padding(startPadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        //start
        Spacer(
            modifier = Modifier
                .width(start)
                .height(startHeight)
                .clip(RoundedCornerShape(Spacing.spacing14))
                .alpha(alpha = alpha)
                .background(color = GFComposeColor.shimmerColor)
        )
        //between
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        //end
        Spacer(
            modifier = Modifier
                .width(end)
                .height(endHeight)
                .clip(RoundedCornerShape(Spacing.spacing14))
                .alpha(alpha = alpha)
                .background(color = GFComposeColor.shimmerColor)
        )
    }
}
