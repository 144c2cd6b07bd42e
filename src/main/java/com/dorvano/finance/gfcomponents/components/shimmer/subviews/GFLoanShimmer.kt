/*
 * Draws placeholder skeletons for loan screens while their data loads. Each public composable lays
 * out fixed-size rounded blocks, filled with a shimmer colour at a given alpha, inside a Row or
 * Column. GFLoanTransactionShimmer and StartEndRowShimmer are row building blocks that the detail,
 * closure and installment skeletons stack vertically. The other skeletons are built straight from
 * Spacer blocks. Weighted spacers push trailing blocks to the far edge of whatever bounds the
 * caller gives.
 */
package com.dorvano.finance.gfcomponents.components.shimmer.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.getAlphaForShimmer

/**
 * One list-item skeleton: a 48dp square, an 8dp gap, a 140x24 bar, then a weighted spacer that
 * pushes a 76x24 bar to the end. The caller's modifier comes first in the chain, so its size or
 * padding applies outside the 16dp horizontal inset added here. The alpha default is evaluated
 * only when the caller passes none.
 */
@Composable
fun GFLoanTransactionShimmer(
    modifier: Modifier = Modifier,
    alpha: Float = getAlphaForShimmer()
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip comes before size in the chain, yet the rounded clip still follows the 48dp bounds,
        // because clipping uses the element's final layout size. The background is drawn at the
        // given alpha inside that shape.
        Spacer(
            modifier = Modifier
                .clip(RoundedCornerShape(Spacing.spacing8))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
                .size(Spacing.spacing48)
        )
        Spacer(modifier = Modifier.width(Spacing.spacing8))
        Spacer(
            modifier = Modifier
                .clip(RoundedCornerShape(Spacing.spacing8))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
                .width(Spacing.spacing140)
                .height(Spacing.spacing24)
        )
        // Takes the width left after the 272dp of fixed blocks and 32dp of padding, keeping the
        // 76dp bar flush with the end inset. For example, a 360dp row gives it 360 − 32 − 272 =
        // 56dp.
        Spacer(modifier = Modifier.weight(1f))
        Spacer(
            modifier = Modifier
                .clip(RoundedCornerShape(Spacing.spacing8))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
                .width(Spacing.spacing76)
                .height(Spacing.spacing24)
        )
    }
}

/**
 * Two bars at opposite ends of a full-width row. Widths are required and heights default to 12dp.
 * Padding from values is applied before fillMaxWidth, so it narrows the filled area instead of
 * adding to it. The row takes no outer modifier.
 */
@Composable
fun StartEndRowShimmer(
    values: PaddingValues = PaddingValues(),
    startWidth: Dp,
    endWidth: Dp,
    startHeight: Dp = Spacing.spacing12,
    endHeight: Dp = Spacing.spacing12,
    alpha: Float = getAlphaForShimmer()
) {
    Row(
        modifier = Modifier
            .padding(paddingValues = values)
            .fillMaxWidth()
    ) {
        // Width and height come before clip here, the opposite order to the transaction row, but
        // the result is the same rounded block.
        Spacer(
            modifier = Modifier
                .width(startWidth)
                .height(startHeight)
                .clip(RoundedCornerShape(Spacing.spacing14))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
        // Fills the gap between the two bars, so the end bar stays flush with the row's end
        // whatever startWidth and endWidth are.
        Spacer(modifier = Modifier.weight(1f))
        Spacer(
            modifier = Modifier
                .width(endWidth)
                .height(endHeight)
                .clip(RoundedCornerShape(Spacing.spacing14))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
    }
}

/**
 * Loan application skeleton: centred blocks stacked down the column, a weighted gap, then two
 * blocks at the bottom. With a bounded height the weighted spacer takes the leftover height and
 * pins the last two blocks to the bottom. Inside an unbounded parent such as a vertical scroll, it
 * gets no height.
 */
@Composable
fun GFLoanApplyShimmer(
    modifier: Modifier = Modifier,
    alpha: Float = getAlphaForShimmer()
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before width and height, so the top padding is an unfilled margin above
        // the shape. This block spans an 8dp margin plus a 12dp bar.
        Spacer(
            modifier = Modifier
                .padding(top = Spacing.spacing8)
                .width(Spacing.spacing80)
                .height(Spacing.spacing12)
                .clip(RoundedCornerShape(Spacing.spacing14))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
        Spacer(
            modifier = Modifier
                .padding(top = Spacing.spacing16)
                .width(Spacing.spacing136)
                .height(Spacing.spacing40)
                .clip(RoundedCornerShape(Spacing.spacing8))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
        Spacer(
            modifier = Modifier
                .padding(top = Spacing.spacing16)
                .width(Spacing.spacing220)
                .height(Spacing.spacing32)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
        // Start and end padding precede fillMaxWidth, so this 56dp block is the column's width
        // minus 16dp on each side. Up to here the stack is 20 + 56 + 48 + 80 = 204dp tall.
        Spacer(
            modifier = Modifier
                .padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing24,
                    end = Spacing.spacing16
                )
                .fillMaxWidth()
                .height(Spacing.spacing56)
                .clip(RoundedCornerShape(Spacing.spacing8))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
        Spacer(modifier = Modifier.weight(1f))
        Spacer(
            modifier = Modifier
                .width(Spacing.spacing220)
                .height(Spacing.spacing24)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
        // Sits 16dp below the 24dp bar, inset 16dp on each side, and is the last child, so it
        // touches the column's bottom edge.
        Spacer(
            modifier = Modifier
                .padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing16,
                    end = Spacing.spacing16
                )
                .fillMaxWidth()
                .height(Spacing.spacing48)
                .clip(RoundedCornerShape(Spacing.spacing8))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
    }
}

/**
 * Renders GFLoanApplyShimmer with its default modifier and alpha.
 */
@Preview
@Composable
fun GFLoanApplyShimmerPreview() {
    GFLoanApplyShimmer()
}

/**
 * Loan closure skeleton: two label/value rows, then a full-width 112dp block 24dp below them.
 */
@Composable
fun GFLoanClosureShimmer(
    modifier: Modifier = Modifier,
    alpha: Float = getAlphaForShimmer()
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Neither row is passed this function's alpha, so each evaluates getAlphaForShimmer() as
        // its own default. The first row has no top padding and starts at the column's top edge.
        StartEndRowShimmer(
            startWidth = Spacing.spacing80,
            endWidth = Spacing.spacing80
        )
        StartEndRowShimmer(
            values = PaddingValues(top = Spacing.spacing20),
            startWidth = Spacing.spacing108,
            endWidth = Spacing.spacing96
        )
        Spacer(
            modifier = Modifier
                .padding(top = Spacing.spacing24)
                .fillMaxWidth()
                .height(Spacing.spacing112)
                .clip(RoundedCornerShape(Spacing.spacing14))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
    }
}

/**
 * Loan detail skeleton: a 40dp header bar, then seven transaction rows, 24dp below the header and
 * 32dp apart. Each row is given this function's alpha, so every block shares one value.
 */
@Composable
fun GFLoanDetailShimmer(
    modifier: Modifier = Modifier,
    alpha: Float = getAlphaForShimmer()
) {
    Column(
        modifier = modifier
    ) {
        // Padding comes before clip and background, so the rounded shape is drawn inside the 16dp
        // insets rather than under them.
        Spacer(
            modifier = Modifier
                .padding(
                    start = Spacing.spacing16,
                    end = Spacing.spacing16
                )
                .clip(RoundedCornerShape(Spacing.spacing8))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
                .fillMaxWidth()
                .height(Spacing.spacing40)
        )
        Spacer(modifier = Modifier.height(Spacing.spacing24))
        // Each row fills the width with its own 16dp inset and is as tall as its 48dp square. The
        // whole stack is 40 + 24 + 7×48 + 6×32 = 592dp.
        GFLoanTransactionShimmer(alpha = alpha)
        Spacer(modifier = Modifier.height(Spacing.spacing32))
        GFLoanTransactionShimmer(alpha = alpha)
        Spacer(modifier = Modifier.height(Spacing.spacing32))
        GFLoanTransactionShimmer(alpha = alpha)
        Spacer(modifier = Modifier.height(Spacing.spacing32))
        GFLoanTransactionShimmer(alpha = alpha)
        Spacer(modifier = Modifier.height(Spacing.spacing32))
        GFLoanTransactionShimmer(alpha = alpha)
        Spacer(modifier = Modifier.height(Spacing.spacing32))
        GFLoanTransactionShimmer(alpha = alpha)
        Spacer(modifier = Modifier.height(Spacing.spacing32))
        GFLoanTransactionShimmer(alpha = alpha)
    }
}

/**
 * Loan installment skeleton: the closure layout with four label/value rows instead of two, then
 * the same 112dp block.
 */
@Composable
fun GFLoanInstallmentShimmer(
    modifier: Modifier = Modifier,
    alpha: Float = getAlphaForShimmer()
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        StartEndRowShimmer(
            startWidth = Spacing.spacing80, endWidth = Spacing.spacing80
        )
        StartEndRowShimmer(
            values = PaddingValues(top = Spacing.spacing20), startWidth = Spacing.spacing108, endWidth = Spacing.spacing96
        )
        // With the default 12dp heights and 20dp top padding, each row after the first adds 32dp.
        // The four rows therefore span 12 + 3×32 = 108dp before the 24dp gap.
        StartEndRowShimmer(
            values = PaddingValues(top = Spacing.spacing20), startWidth = Spacing.spacing80, endWidth = Spacing.spacing116
        )
        StartEndRowShimmer(
            values = PaddingValues(top = Spacing.spacing20), startWidth = Spacing.spacing88, endWidth = Spacing.spacing80
        )
        Spacer(
            modifier = Modifier
                .padding(top = Spacing.spacing24)
                .fillMaxWidth()
                .height(Spacing.spacing112)
                .clip(RoundedCornerShape(Spacing.spacing14))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
    }
}

/**
 * Loan interim skeleton: the same two header blocks as the application skeleton, then inset blocks
 * of 128dp and 80dp. Last comes a 48dp block that the weighted spacer pins to the bottom when the
 * column's height is bounded.
 */
@Composable
fun GFLoanInterimShimmer(
    modifier: Modifier = Modifier,
    alpha: Float = getAlphaForShimmer()
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier
                .padding(
                    top = Spacing.spacing8
                )
                .width(Spacing.spacing80)
                .height(Spacing.spacing12)
                .clip(RoundedCornerShape(Spacing.spacing14))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
        Spacer(
            modifier = Modifier
                .padding(
                    top = Spacing.spacing16
                )
                .width(Spacing.spacing136)
                .height(Spacing.spacing40)
                .clip(RoundedCornerShape(Spacing.spacing8))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )

        // Above the weighted gap the stack totals 20 + 56 + 152 + 96 = 324dp. In a 600dp-tall
        // column the spacer takes 600 − 324 − 64 = 212dp.
        Spacer(
            modifier = Modifier
                .padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing24,
                    end = Spacing.spacing16
                )
                .fillMaxWidth()
                .height(Spacing.spacing128)
                .clip(RoundedCornerShape(Spacing.spacing8))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
        Spacer(
            modifier = Modifier
                .padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing16,
                    end = Spacing.spacing16
                )
                .fillMaxWidth()
                .height(Spacing.spacing80)
                .clip(RoundedCornerShape(Spacing.spacing8))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
        Spacer(modifier = Modifier.weight(1f))
        Spacer(
            modifier = Modifier
                .padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing16,
                    end = Spacing.spacing16
                )
                .fillMaxWidth()
                .height(Spacing.spacing48)
                .clip(RoundedCornerShape(Spacing.spacing8))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
    }
}

/**
 * Loan simulation skeleton: a card-coloured panel holding four highlight-coloured blocks. Below
 * it, a 24dp bar and a 16dp strip in shimmerColor sit at the bottom.
 */
@Composable
fun GFLoanSimulationShimmer(
    modifier: Modifier = Modifier,
    alpha: Float = getAlphaForShimmer()
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The chain runs padding, background, padding. The outer 16dp inset keeps the rounded card
        // off the column's edges, and the inner padding keeps blocks off the card's border. The
        // fixed 244dp height matches the content exactly (24 + 12 + 56 + 48 + 80 + 24 = 244), so
        // any taller block or gap would no longer fit.
        Column(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .height(Spacing.spacing244)
                .background(GFComposeColor.cardColor, RoundedCornerShape(Spacing.spacing16))
                .padding(
                    horizontal = Spacing.spacing16,
                    vertical = Spacing.spacing24
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Blocks inside the card use shimmerHighlightColor drawn over cardColor, while the
            // blocks below the card use shimmerColor.
            Spacer(
                modifier = Modifier
                    .width(Spacing.spacing80)
                    .height(Spacing.spacing12)
                    .clip(RoundedCornerShape(Spacing.spacing14))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerHighlightColor)
            )
            Spacer(
                modifier = Modifier
                    .padding(top = Spacing.spacing16)
                    .width(Spacing.spacing136)
                    .height(Spacing.spacing40)
                    .clip(RoundedCornerShape(Spacing.spacing8))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerHighlightColor)
            )
            Spacer(
                modifier = Modifier
                    .padding(top = Spacing.spacing16)
                    .width(Spacing.spacing202)
                    .height(Spacing.spacing32)
                    .clip(RoundedCornerShape(Spacing.spacing16))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerHighlightColor)
            )
            // fillMaxWidth takes the card's width minus its 16dp inner padding. Because the inner
            // Column sets no width of its own, this block also makes the card as wide as its
            // constraints allow.
            Spacer(
                modifier = Modifier
                    .padding(top = Spacing.spacing24)
                    .fillMaxWidth()
                    .height(Spacing.spacing56)
                    .clip(RoundedCornerShape(Spacing.spacing8))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerHighlightColor)
            )
        }
        // Pins the last two blocks to the bottom only when the caller bounds this column's height,
        // as in the other column skeletons.
        Spacer(modifier = Modifier.weight(1f))
        Spacer(
            modifier = Modifier
                .width(Spacing.spacing220)
                .height(Spacing.spacing24)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
        Spacer(
            modifier = Modifier
                .padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing16,
                    end = Spacing.spacing16
                )
                .fillMaxWidth()
                .height(Spacing.spacing16)
                .clip(RoundedCornerShape(Spacing.spacing8))
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
    }
}

/**
 * Renders the simulation skeleton with its default modifier and alpha.
 */
@Preview
@Composable
fun GFLoanSimulationShimmerPreview() {
    GFLoanSimulationShimmer()
}
