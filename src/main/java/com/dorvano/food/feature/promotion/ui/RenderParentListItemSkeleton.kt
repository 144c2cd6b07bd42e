/*
 * Renders the shared parent-list-item placeholder as the content of a lazy list item.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorvano.promotion.util.ParentListItemSkeleton

@Composable
fun LazyItemScope.renderParentListItemSkeleton(it: Int) {
    ParentListItemSkeleton()
}
