/*
 * Provides four composable lambdas for the skeleton pieces of a credit card offer: an image, an
 * amount key, an amount value and a full-width button. Every call passes only a bare Modifier and
 * no product type.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.offerviews

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductImageSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductAmountItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductAmountItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardFullButtonSkeletonView

/**
 * Skeleton placeholders of the credit card offer dashboard view.
 */
object MainDashboardCreditCardOfferViewKt {

    /**
     * Starts with the product image skeleton, where the other offer files use the offer block
     * skeleton.
     */
    val lambda1: @Composable () -> Unit = {
        MainDashboardProductImageSkeletonView(Modifier)
    }

    /**
     * The key and value skeletons are kept apart so that each can be placed on its own.
     */
    val lambda2: @Composable () -> Unit = {
        MainDashboardProductAmountItemKeySkeletonView(Modifier)
    }

    val lambda3: @Composable () -> Unit = {
        MainDashboardProductAmountItemValueSkeletonView(Modifier)
    }

    val lambda4: @Composable () -> Unit = {
        MainDashboardFullButtonSkeletonView(Modifier)
    }
}
