/*
 * Renders the shared loyalty placeholder inside a lazy list item and takes no arguments.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorvano.promotion.util.LoyaltySkeleton

@Composable
fun LazyItemScope.renderLoyaltySkeletonItem() {
    LoyaltySkeleton()
}
