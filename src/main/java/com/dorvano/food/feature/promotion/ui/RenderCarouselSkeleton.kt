/*
 * Renders a carousel placeholder in a lazy list item by calling CarouselSkeleton with 10; the
 * LazyItemScope receiver limits calls to lazy-list item content.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorvano.promotion.util.CarouselSkeleton

@Composable
fun LazyItemScope.renderCarouselSkeleton() {
    CarouselSkeleton(10)
}
