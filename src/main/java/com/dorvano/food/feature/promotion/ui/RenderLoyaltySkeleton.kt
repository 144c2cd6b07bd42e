/*
 * Renders the shared loyalty placeholder as the content of a lazy list item.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorvano.promotion.util.LoyaltySkeleton

@Composable
fun LazyItemScope.renderLoyaltySkeleton(it: Int) {
    LoyaltySkeleton()
}
