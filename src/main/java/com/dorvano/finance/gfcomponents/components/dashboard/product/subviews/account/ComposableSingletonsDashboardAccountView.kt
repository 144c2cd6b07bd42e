/*
 * Holds nine composable lambdas as top-level values, each drawing one skeleton placeholder for a
 * product dashboard slot. Each one passes the child view a Modifier with a string layout id. A
 * parent layout that finds its children by layoutId matches on these exact strings. Because they
 * are top-level vals, each lambda is created once and the same instance is reused wherever it is
 * passed.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardButtonListSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductAmountItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductAmountItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductNumberSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductOfferSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductSubAmountItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductSubAmountItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardRightProductInfoItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardRightProductInfoItemValueSkeletonView

// Skeleton placeholders for the account dashboard layout, each tagged with the layout id of the slot it fills.
internal val `lambda-1`: @Composable () -> Unit = {
    MainDashboardProductNumberSkeletonView(Modifier.layoutId("productNumber"))
}
/**
 * The key and value placeholders carry separate ids, so the parent can measure and place them on
 * their own.
 */
internal val `lambda-2`: @Composable () -> Unit = {
    MainDashboardProductAmountItemKeySkeletonView(Modifier.layoutId("amountItemKey"))
}
internal val `lambda-3`: @Composable () -> Unit = {
    MainDashboardProductAmountItemValueSkeletonView(Modifier.layoutId("amountItemValue"))
}
/**
 * The sub-amount pair follows the same key and value split as the amount pair, with distinct ids
 * so the two rows stay apart.
 */
internal val `lambda-4`: @Composable () -> Unit = {
    MainDashboardProductSubAmountItemKeySkeletonView(Modifier.layoutId("subAmountItemKey"))
}
internal val `lambda-5`: @Composable () -> Unit = {
    MainDashboardProductSubAmountItemValueSkeletonView(Modifier.layoutId("subAmountItemValue"))
}
/**
 * The right-side product info pair uses its own ids, apart from the amount ids.
 */
internal val `lambda-6`: @Composable () -> Unit = {
    MainDashboardRightProductInfoItemKeySkeletonView(Modifier.layoutId("rightProductInfoItemKey"))
}
internal val `lambda-7`: @Composable () -> Unit = {
    MainDashboardRightProductInfoItemValueSkeletonView(Modifier.layoutId("rightProductInfoItemValue"))
}
/**
 * The button list is a single placeholder under one id.
 */
internal val `lambda-8`: @Composable () -> Unit = {
    MainDashboardButtonListSkeletonView(Modifier.layoutId("buttonList"))
}
/**
 * The offer placeholder is the last slot shown.
 */
internal val `lambda-9`: @Composable () -> Unit = {
    MainDashboardProductOfferSkeletonView(Modifier.layoutId("productOffer"))
}
