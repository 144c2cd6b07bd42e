/*
 * Draws placeholder blocks for a dashboard product item while its data is missing. Each view is a
 * Spacer with a fixed size, clipped to a rounded shape, faded by alpha and then filled with the
 * colour that getProductSkeletonColor picks for the product type. In the single-Spacer views the
 * caller's modifier starts the chain, so it wraps the built-in padding, size and clip. A few views
 * instead place the block in a Column or Row behind a fixed empty gap. Every view takes the same
 * three parameters, so a caller can pass one productType and one alpha to all blocks of a layout.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.extensions.getAlphaForShimmer

/**
 * Each call that leaves alpha unset gets its own value from getAlphaForShimmer. Pass one
 * shared alpha to keep several blocks on the same value.
 */
@Composable
internal fun MainDashboardProductAmountItemValueSkeletonView(
    modifier: Modifier = Modifier,
    productType: DashboardProductType? = null,
    alpha: Float = getAlphaForShimmer()
) {
    // The Column only stacks a top gap above the block, giving 8 + 20 = 28 of height; the caller's
    // modifier sizes the Column, not the block.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A Spacer with only a height has zero width and draws nothing, so it works as a fixed
        // vertical offset.
        Spacer(Modifier.height(Spacing.spacing8))
        // The clip comes before the background so the fill is drawn inside the rounded shape.
        // Alpha sits between them, so it fades only that fill.
        Spacer(
            modifier = Modifier
                .height(Spacing.spacing20)
                .width(width = Spacing.spacing152)
                .clip(shapes.medium)
                .alpha(alpha)
                .background(color = getProductSkeletonColor(productType))
        )
    }
}

/**
 * A 48 wide by 32 tall block. The corner radius of 16 is half the height, so the short ends become
 * full semicircles.
 */
@Composable
internal fun MainDashboardProductImageSkeletonView(
    modifier: Modifier = Modifier,
    productType: DashboardProductType? = null,
    alpha: Float = getAlphaForShimmer()
) {
    // A size the caller puts on the modifier comes first, so it constrains the fixed height and
    // width that follow.
    Spacer(
        modifier = modifier
            .height(Spacing.spacing32)
            .width(Spacing.spacing48)
            .clip(RoundedCornerShape(Spacing.spacing16))
            .alpha(alpha)
            .background(color = getProductSkeletonColor(productType))
    )
}

/**
 * A 80 wide by 16 tall bar with the theme's medium corner shape.
 */
@Composable
internal fun MainDashboardProductNameSkeletonView(
    modifier: Modifier = Modifier,
    productType: DashboardProductType? = null,
    alpha: Float = getAlphaForShimmer()
) {
    Spacer(
        modifier = modifier
            .height(Spacing.spacing16)
            .width(Spacing.spacing80)
            .clip(shapes.medium)
            .alpha(alpha)
            .background(color = getProductSkeletonColor(productType))
    )
}

/**
 * Same height as the name bar but 120 wide, so it reads as a longer text line.
 */
@Composable
internal fun MainDashboardProductNumberSkeletonView(
    modifier: Modifier = Modifier,
    productType: DashboardProductType? = null,
    alpha: Float = getAlphaForShimmer()
) {
    Spacer(
        modifier = modifier
            .height(Spacing.spacing16)
            .width(Spacing.spacing120)
            .clip(shapes.medium)
            .alpha(alpha)
            .background(color = getProductSkeletonColor(productType))
    )
}

/**
 * A 64 wide by 24 tall block with the same 16 corner radius as the image block.
 */
@Composable
internal fun MainDashboardProductOfferSkeletonView(
    modifier: Modifier = Modifier,
    productType: DashboardProductType? = null,
    alpha: Float = getAlphaForShimmer()
) {
    Spacer(
        modifier = modifier
            .height(Spacing.spacing24)
            .width(Spacing.spacing64)
            .clip(RoundedCornerShape(Spacing.spacing16))
            .alpha(alpha)
            .background(color = getProductSkeletonColor(productType))
    )
}

/**
 * The top padding sits outside the height, so the view is 2 + 12 = 14 tall. The padded strip stays
 * transparent because the background is drawn inside it.
 */
@Composable
internal fun MainDashboardProductSubAmountItemKeySkeletonView(
    modifier: Modifier = Modifier,
    productType: DashboardProductType? = null,
    alpha: Float = getAlphaForShimmer()
) {
    Spacer(
        modifier = modifier
            .padding(top = Spacing.spacing2)
            .height(Spacing.spacing12)
            .width(Spacing.spacing80)
            .clip(shapes.medium)
            .alpha(alpha)
            .background(color = getProductSkeletonColor(productType))
    )
}

/**
 * Same bar as the key view, but with a top padding of 6, so the view is 6 + 12 = 18 tall.
 */
@Composable
internal fun MainDashboardProductSubAmountItemValueSkeletonView(
    modifier: Modifier = Modifier,
    productType: DashboardProductType? = null,
    alpha: Float = getAlphaForShimmer()
) {
    Spacer(
        modifier = modifier
            .padding(top = Spacing.spacing6)
            .height(Spacing.spacing12)
            .width(Spacing.spacing80)
            .clip(shapes.medium)
            .alpha(alpha)
            .background(color = getProductSkeletonColor(productType))
    )
}

/**
 * 4 of top padding over a 20 tall, 160 wide bar, giving 24 of height in all.
 */
@Composable
internal fun MainDashboardProductVirtualCardInfoSkeletonView(
    modifier: Modifier = Modifier,
    productType: DashboardProductType? = null,
    alpha: Float = getAlphaForShimmer()
) {
    Spacer(
        modifier = modifier
            .padding(top = Spacing.spacing4)
            .height(Spacing.spacing20)
            .width(Spacing.spacing160)
            .clip(shapes.medium)
            .alpha(alpha)
            .background(color = getProductSkeletonColor(productType))
    )
}

/**
 * A 6 top padding plus a 12 bar gives 18 of height. The matching value view uses 2, so a key and
 * value pair stacks 18 + 14 = 32.
 */
@Composable
internal fun MainDashboardRightProductInfoItemKeySkeletonView(
    modifier: Modifier = Modifier,
    productType: DashboardProductType? = null,
    alpha: Float = getAlphaForShimmer()
) {
    Spacer(
        modifier = modifier
            .padding(top = Spacing.spacing6)
            .height(Spacing.spacing12)
            .width(Spacing.spacing80)
            .clip(shapes.medium)
            .alpha(alpha)
            .background(color = getProductSkeletonColor(productType))
    )
}


/**
 * A 2 top padding plus a 12 bar, 14 tall in all.
 */
@Composable
internal fun MainDashboardRightProductInfoItemValueSkeletonView(
    modifier: Modifier = Modifier,
    productType: DashboardProductType? = null,
    alpha: Float = getAlphaForShimmer()
) {
    Spacer(
        modifier = modifier
            .padding(top = Spacing.spacing2)
            .height(Spacing.spacing12)
            .width(Spacing.spacing80)
            .clip(shapes.medium)
            .alpha(alpha)
            .background(color = getProductSkeletonColor(productType))
    )
}

// Skeleton background colour for the given product type; unknown or null types use the default colour.
internal fun getProductSkeletonColor(productType: DashboardProductType?): Color {
    // Each listed type is matched explicitly even where it gets the default colour. For example,
    // BNPL and BNPL_OFFER take loanSkeletonColor, the same as LOAN.
    return when (productType) {
        DashboardProductType.ACCOUNT,
        DashboardProductType.ACCOUNT_OFFER -> GFComposeColor.accountSkeletonColor
        DashboardProductType.LOAN,
        DashboardProductType.LOAN_OFFER -> GFComposeColor.loanSkeletonColor
        DashboardProductType.BNPL,
        DashboardProductType.BNPL_OFFER -> GFComposeColor.loanSkeletonColor
        DashboardProductType.CREDIT_CARD,
        DashboardProductType.CREDIT_CARD_OFFER,
        DashboardProductType.VIRTUAL_CARD -> GFComposeColor.defaultSkeletonColor
        else -> GFComposeColor.defaultSkeletonColor
    }
}

/**
 * The key block sits 16 below the Column's top, after the gap Spacer, giving 16 + 16 = 32 of
 * height.
 */
@Composable
internal fun MainDashboardProductAmountItemKeySkeletonView(
    modifier: Modifier = Modifier,
    productType: DashboardProductType? = null,
    alpha: Float = getAlphaForShimmer()
) {
    // The Column takes the caller's modifier, so padding or size passed in applies around both the
    // gap and the block.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(Spacing.spacing16))
        Spacer(
            modifier = Modifier
                .height(Spacing.spacing16)
                .width(Spacing.spacing80)
                .clip(shapes.medium)
                .alpha(alpha)
                .background(color = getProductSkeletonColor(productType))
        )
    }
}

@Composable
internal fun MainDashboardButtonListSkeletonView(
    modifier: Modifier = Modifier,
    productType: DashboardProductType? = null,
    alpha: Float = getAlphaForShimmer()
) {
    // fillMaxWidth is added after the caller's modifier, so a width passed in by the caller limits
    // how wide the Column can grow.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(Spacing.spacing16))
        // Arrangement.Start adds no space, so the two button blocks touch side by side.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A 100 by 40 block with a 24 corner radius. It is followed by a 40 by 40 square with
            // the same radius, and both use the one alpha, so they fade together.
            Spacer(
                modifier = Modifier
                    .height(Spacing.spacing40)
                    .width(Spacing.spacing100)
                    .clip(RoundedCornerShape(Spacing.spacing24))
                    .alpha(alpha)
                    .background(color = getProductSkeletonColor(productType))
            )
            Spacer(
                modifier = Modifier
                    .height(Spacing.spacing40)
                    .width(Spacing.spacing40)
                    .clip(RoundedCornerShape(Spacing.spacing24))
                    .alpha(alpha)
                    .background(color = getProductSkeletonColor(productType))
            )
        }
    }
}

@Composable
internal fun MainDashboardFullButtonSkeletonView(
    modifier: Modifier = Modifier,
    productType: DashboardProductType? = null,
    alpha: Float = getAlphaForShimmer()
) {
    // The block fills the width its parent allows and is 40 tall. A fixed width set earlier in the
    // caller's modifier caps it.
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(Spacing.spacing40)
            .clip(RoundedCornerShape(Spacing.spacing24))
            .alpha(alpha)
            .background(color = getProductSkeletonColor(productType))
    )
}

/**
 * Same sizes as the right-side key view: a 6 top padding over a 12 by 80 bar.
 */
@Composable
internal fun MainDashboardLeftProductInfoItemKeySkeletonView(
    modifier: Modifier = Modifier,
    productType: DashboardProductType? = null,
    alpha: Float = getAlphaForShimmer()
) {
    Spacer(
        modifier = modifier
            .padding(top = Spacing.spacing6)
            .height(Spacing.spacing12)
            .width(Spacing.spacing80)
            .clip(shapes.medium)
            .alpha(alpha)
            .background(color = getProductSkeletonColor(productType))
    )
}


/**
 * Same sizes as the right-side value view: a 2 top padding over a 12 by 80 bar.
 */
@Composable
internal fun MainDashboardLeftProductInfoItemValueSkeletonView(
    modifier: Modifier = Modifier,
    productType: DashboardProductType? = null,
    alpha: Float = getAlphaForShimmer()
) {
    Spacer(
        modifier = modifier
            .padding(top = Spacing.spacing2)
            .height(Spacing.spacing12)
            .width(Spacing.spacing80)
            .clip(shapes.medium)
            .alpha(alpha)
            .background(color = getProductSkeletonColor(productType))
    )
}

/**
 * A 120 wide by 24 tall bar. It is taller than the 16 tall number bar used for other products.
 */
@Composable
internal fun MainDashboardVirtualCardNumberSkeletonView(
    modifier: Modifier = Modifier,
    productType: DashboardProductType? = null,
    alpha: Float = getAlphaForShimmer()
) {
    Spacer(
        modifier = modifier
            .height(Spacing.spacing24)
            .width(Spacing.spacing120)
            .clip(shapes.medium)
            .alpha(alpha)
            .background(color = getProductSkeletonColor(productType))
    )
}
