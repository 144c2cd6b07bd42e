/*
 * Applies the reviews and tab layout for each non-null arrangement the view model emits.
 */
package com.dorvano.food.feature.restaurantmenu

suspend fun RestaurantMenuActivity.collectArrangeTab() {
    viewModel.arrangeTabLayoutOnClickEvent.collect { bo ->
        bo?.let {
            applyReviewsConstraints(it.shouldHideReviews)
            if (it.shouldArrangeAppBar) resetTabs() else showTabs()
        }
    }
}
