/*
 * Reacts to accessibility events by reapplying layout constraints, then turning accessibility on
 * or off to match.
 */
package com.dorvano.food.feature.restaurantmenu

suspend fun RestaurantMenuActivity.collectAccessibility() {
    viewModel.updateAccessibilityConstraintsEvent.collect { b ->
        if (b) {
            // Passes true only when the pager shows its first page (index 0).
            applyTabSelectionConstraints(
                binding.viewPager.currentItem == 0
            )
        } else {
            applyReviewsConstraints(true)
        }
        setAccessibilityEnabled(b)
    }
}
