/*
 * Provides four composable lambdas for the skeleton pieces of a loan offer: the offer block,
 * amount key, amount value and full-width button. The calls match the BNPL file one for one but
 * pass no product type.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.offerviews

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductOfferSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductAmountItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductAmountItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardFullButtonSkeletonView

/**
 * Skeleton placeholders of the loan offer dashboard view.
 */
object MainDashboardLoanOfferViewKt {

    /**
     * Uses the same offer block skeleton as the account file, also without a product type.
     */
    val lambda1: @Composable () -> Unit = {
        MainDashboardProductOfferSkeletonView(Modifier)
    }

    val lambda2: @Composable () -> Unit = {
        MainDashboardProductAmountItemKeySkeletonView(Modifier)
    }

    val lambda3: @Composable () -> Unit = {
        MainDashboardProductAmountItemValueSkeletonView(Modifier)
    }

    /**
     * The button skeleton comes last here, as in the other four-lambda offer files.
     */
    val lambda4: @Composable () -> Unit = {
        MainDashboardFullButtonSkeletonView(Modifier)
    }
}
