/*
 * Holds ten composable lambdas as top-level values, each drawing one loading-skeleton piece of the
 * BNPL product card. Because they are top-level vals, each lambda object is created once, and the
 * same instance is reused on every use. Each piece carries a Modifier.layoutId string, which a
 * parent Compose Layout can read from its measurables to place that child in its slot. Eight
 * pieces pass DashboardProductType.BNPL to the shared skeleton views.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.bnpl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardButtonListSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardLeftProductInfoItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardLeftProductInfoItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductAmountItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductAmountItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductOfferSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductSubAmountItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductSubAmountItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardRightProductInfoItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardRightProductInfoItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType

// Skeleton placeholders of the BNPL dashboard card, each tagged with the layout id of the slot it fills.

internal val amountItemLambda: @Composable () -> Unit = {
    MainDashboardProductAmountItemKeySkeletonView(modifier = Modifier.layoutId("amountItemKey"), productType = DashboardProductType.BNPL)
}

/**
 * The ids are plain string literals with no shared constant, so renaming one must be matched by
 * hand wherever that id is read.
 */
internal val productOfferLambda: @Composable () -> Unit = {
    MainDashboardProductOfferSkeletonView(modifier = Modifier.layoutId("productOffer"), productType = DashboardProductType.BNPL)
}

/**
 * Value half of the amount row, paired with "amountItemKey" through the Key/Value suffix.
 */
internal val amountValueLambda: @Composable () -> Unit = {
    MainDashboardProductAmountItemValueSkeletonView(modifier = Modifier.layoutId("amountItemValue"), productType = DashboardProductType.BNPL)
}

/**
 * Unlike the other eight pieces, neither sub-amount call passes a productType.
 */
internal val subAmountItemLambda: @Composable () -> Unit = {
    MainDashboardProductSubAmountItemKeySkeletonView(modifier = Modifier.layoutId("subAmountItemKey"))
}

internal val subAmountValueLambda: @Composable () -> Unit = {
    MainDashboardProductSubAmountItemValueSkeletonView(modifier = Modifier.layoutId("subAmountItemValue"))
}

/**
 * The left info column uses the same key/value id pattern as the amount rows.
 */
internal val leftProductInfoLambda: @Composable () -> Unit = {
    MainDashboardLeftProductInfoItemKeySkeletonView(modifier = Modifier.layoutId("leftProductInfoItemKey"), productType = DashboardProductType.BNPL)
}

/**
 * Value counterpart of "leftProductInfoItemKey".
 */
internal val leftProductValueLambda: @Composable () -> Unit = {
    MainDashboardLeftProductInfoItemValueSkeletonView(modifier = Modifier.layoutId("leftProductInfoItemValue"), productType = DashboardProductType.BNPL)
}

/**
 * Right info column, mirroring the left pair under "right…" ids.
 */
internal val rightProductInfoLambda: @Composable () -> Unit = {
    MainDashboardRightProductInfoItemKeySkeletonView(modifier = Modifier.layoutId("rightProductInfoItemKey"), productType = DashboardProductType.BNPL)
}

/**
 * Value counterpart of "rightProductInfoItemKey".
 */
internal val rightProductValueLambda: @Composable () -> Unit = {
    MainDashboardRightProductInfoItemValueSkeletonView(modifier = Modifier.layoutId("rightProductInfoItemValue"), productType = DashboardProductType.BNPL)
}

/**
 * The button-list skeleton takes a single id for the whole list, not one id per button.
 */
internal val buttonListLambda: @Composable () -> Unit = {
    MainDashboardButtonListSkeletonView(modifier = Modifier.layoutId("buttonList"), productType = DashboardProductType.BNPL)
}
