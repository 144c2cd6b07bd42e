/*
 * Forwards each emitted flag unchanged to updateToolbarTitleWidth on the menu screen.
 */
package com.dorvano.food.feature.restaurantmenu

suspend fun RestaurantMenuActivity.collectToolbarWidth() {
    viewModel.showToolbarTitleWithIncreasedWidthEvent.collect { b ->
        updateToolbarTitleWidth(b)
    }
}
