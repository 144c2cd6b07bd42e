/*
 * Marks reviews as loaded on a true emission; false emissions do nothing.
 */
package com.dorvano.food.feature.restaurantmenu

suspend fun RestaurantMenuActivity.collectReviewsLoaded() {
    viewModel.reviewsLoadedEvent.collect { b ->
        if (b) markReviewsLoaded()
    }
}
