/*
 * Renders a carousel placeholder inside a lazy list item by calling carouselSkeleton with 10.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorvano.promotion.util.carouselSkeleton

@Composable
fun LazyItemScope.renderCarouselSkeleton() {
    carouselSkeleton(10)
}
