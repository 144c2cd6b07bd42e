/*
 * Renders a text placeholder in a lazy list item by calling TextSkeleton with no arguments.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorvano.promotion.util.TextSkeleton

@Composable
fun LazyItemScope.renderTextSkeleton() {
    TextSkeleton()
}
