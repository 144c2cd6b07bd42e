package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.loan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardButtonListSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardLeftProductInfoItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardLeftProductInfoItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductAmountItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductAmountItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductOfferSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardRightProductInfoItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardRightProductInfoItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType

/**
 * Each skeleton is tagged with Modifier.layoutId so a parent Layout can find and place it by id
 * rather than by child order. Each string must exactly match the id the parent looks up. These
 * lambdas are top-level vals, so each is built once and the same instance is reused on every
 * recomposition.
 */
val amountItemKeyLambda: @Composable () -> Unit = { MainDashboardProductAmountItemKeySkeletonView(
    Modifier.layoutId("amountItemKey"),
    DashboardProductType.LOAN
) }

val amountItemValueLambda: @Composable () -> Unit = { MainDashboardProductAmountItemValueSkeletonView(
    Modifier.layoutId("amountItemValue"),
    DashboardProductType.LOAN
) }

val leftProductInfoItemKeyLambda: @Composable () -> Unit = { MainDashboardLeftProductInfoItemKeySkeletonView(
    Modifier.layoutId("leftProductInfoItemKey"),
    DashboardProductType.LOAN
) }

val leftProductInfoItemValueLambda: @Composable () -> Unit = { MainDashboardLeftProductInfoItemValueSkeletonView(
    Modifier.layoutId("leftProductInfoItemValue"),
    DashboardProductType.LOAN
) }

val rightProductInfoItemKeyLambda: @Composable () -> Unit = { MainDashboardRightProductInfoItemKeySkeletonView(
    Modifier.layoutId("rightProductInfoItemKey"),
    DashboardProductType.LOAN
) }

val rightProductInfoItemValueLambda: @Composable () -> Unit = { MainDashboardRightProductInfoItemValueSkeletonView(
    Modifier.layoutId("rightProductInfoItemValue"),
    DashboardProductType.LOAN
) }

/**
 * All slots pass DashboardProductType.LOAN, so every skeleton piece in this file takes the loan
 * styling.
 */
val buttonListLambda: @Composable () -> Unit = { MainDashboardButtonListSkeletonView(
    Modifier.layoutId("buttonList"),
    DashboardProductType.LOAN
) }

val productOfferLambda: @Composable () -> Unit = { MainDashboardProductOfferSkeletonView(
    Modifier.layoutId("productOffer"),
    DashboardProductType.LOAN
) }
