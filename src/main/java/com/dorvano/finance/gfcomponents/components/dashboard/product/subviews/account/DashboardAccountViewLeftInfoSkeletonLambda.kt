/*
 * Draws the skeleton placeholder for the left info key only while showSkeleton is true, tagging it
 * with layout id "leftProductInfoItemKey" so the enclosing layout places it in that slot;
 * otherwise it emits nothing.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardLeftProductInfoItemKeySkeletonView

internal class DashboardAccountViewLeftInfoSkeletonLambda(
    private val showSkeleton: Boolean
) {
    @Composable
    fun composeLeftInfoSkeleton() {
        if (showSkeleton) {
            MainDashboardLeftProductInfoItemKeySkeletonView(
                modifier = Modifier.layoutId(layoutId = "leftProductInfoItemKey")
            )
        }
    }
}
