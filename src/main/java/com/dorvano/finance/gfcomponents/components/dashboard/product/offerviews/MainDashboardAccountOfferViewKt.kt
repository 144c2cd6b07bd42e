/*
 * Keeps two composable lambdas, each calling one shared skeleton view with a bare Modifier.
 * Because they are object fields, each is built once and the same instance can be handed wherever
 * such content is expected.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.offerviews

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductOfferSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardFullButtonSkeletonView

/**
 * Skeleton placeholders of the account offer dashboard view.
 */
object MainDashboardAccountOfferViewKt {

    /**
     * The offer block skeleton is called without a product type, unlike the BNPL offer lambdas.
     */
    val lambda1: @Composable () -> Unit = {
        MainDashboardProductOfferSkeletonView(Modifier)
    }

    val lambda2: @Composable () -> Unit = {
        MainDashboardFullButtonSkeletonView(Modifier)
    }
}
