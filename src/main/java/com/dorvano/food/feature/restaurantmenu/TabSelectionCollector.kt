/*
 * On true, reapplies tab constraints for whether the pager shows its first page; false is ignored.
 */
package com.dorvano.food.feature.restaurantmenu

suspend fun RestaurantMenuActivity.collectTabSelection() {
    viewModel.updateTabSelectionConstraintsEvent.collect { b ->
        if (b) {
            applyTabSelectionConstraints(
                binding.viewPager.currentItem == 0
            )
        }
    }
}
