/*
 * Supplies four composable lambdas, one for each skeleton piece of a BNPL offer: the offer block,
 * amount key, amount value and full-width button. Each call passes DashboardProductType.BNPL_OFFER
 * to the shared helper views. That sets these lambdas apart from the account, loan and credit card
 * lambdas, which pass no type.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.offerviews

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductOfferSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductAmountItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductAmountItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardFullButtonSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType

/**
 * Skeleton placeholders of the BNPL offer dashboard view.
 */
object MainDashboardBNPLOfferViewKt {

    /**
     * Uses the offer block skeleton, as the loan and account files do, rather than the image
     * skeleton of the credit card file.
     */
    val lambda1: @Composable () -> Unit = {
        MainDashboardProductOfferSkeletonView(Modifier, DashboardProductType.BNPL_OFFER)
    }

    /**
     * The key and value skeletons are separate lambdas, so a caller can place each one on its own.
     */
    val lambda2: @Composable () -> Unit = {
        MainDashboardProductAmountItemKeySkeletonView(Modifier, DashboardProductType.BNPL_OFFER)
    }

    val lambda3: @Composable () -> Unit = {
        MainDashboardProductAmountItemValueSkeletonView(Modifier, DashboardProductType.BNPL_OFFER)
    }

    val lambda4: @Composable () -> Unit = {
        MainDashboardFullButtonSkeletonView(Modifier, DashboardProductType.BNPL_OFFER)
    }
}
