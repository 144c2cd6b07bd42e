/*
 * Shows the skeleton placeholder for the left info value only while showSkeleton is true. It uses
 * layout id "leftProductInfoItemValue", the same slot the real value takes, and emits nothing
 * otherwise.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardLeftProductInfoItemValueSkeletonView

internal class DashboardAccountViewLeftValueSkeletonLambda(
    private val showSkeleton: Boolean
) {
    @Composable
    fun composeLeftValueSkeleton() {
        if (showSkeleton) {
            MainDashboardLeftProductInfoItemValueSkeletonView(
                modifier = Modifier.layoutId(layoutId = "leftProductInfoItemValue")
            )
        }
    }
}
