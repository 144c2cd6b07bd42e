/*
 * Collects view-model scroll positions and scrolls the activity on each non-null value.
 */
package com.dorvano.food.feature.restaurantmenu

suspend fun collectScrollPosition(activity: RestaurantMenuActivity) {
    activity.viewModel.scrollToPositionState().collect { position ->
        position?.let { activity.scrollToPosition(it) }
    }
}
