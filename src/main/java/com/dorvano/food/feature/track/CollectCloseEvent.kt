/*
 * Closes the screen for each non-null close event the view model emits.
 */
package com.dorvano.food.feature.track

suspend inline fun FoodTrackOrderActivity.collectCloseEvent() = getViewModel().getCloseEvent().collect {
    it?.let {
        closeScreen()
    }
}
