/*
 * Drives setMenuOverlayVisible from menuOverlayVisibleFlow through MenuOverlayCollector until
 * collection stops.
 */
package com.dorvano.food.feature.restaurantmenu

internal suspend fun collectFlow3(activity: RestaurantMenuActivity) {
    activity.viewModel11.menuOverlayVisibleFlow().collect(MenuOverlayCollector(activity))
}
