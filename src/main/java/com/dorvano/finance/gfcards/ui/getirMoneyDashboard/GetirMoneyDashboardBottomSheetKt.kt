/*
 * Holds two private composable lambdas, each drawing the dashboard shimmer placeholder by passing
 * a one-item ShimmerType list to GFShimmerView.
 */
package com.dorvano.finance.gfcards.ui.getirMoneyDashboard

import androidx.compose.runtime.Composable
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType

private val shimmerPreview1: @Composable () -> Unit = {
    GFShimmerView(list = listOf(ShimmerType.GETIR_MONEY_DASHBOARD))
}

/**
 * Renders the same single shimmer entry as shimmerPreview1.
 */
private val shimmerPreview2: @Composable () -> Unit = {
    GFShimmerView(list = listOf(ShimmerType.GETIR_MONEY_DASHBOARD))
}
