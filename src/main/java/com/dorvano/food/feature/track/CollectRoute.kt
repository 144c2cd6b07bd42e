/*
 * Passes each non-null route the view model emits to drawRoute.
 */
package com.dorvano.food.feature.track

suspend inline fun FoodTrackOrderActivity.collectRoute() = getViewModel().getRoute().collect {
    it?.let {
        drawRoute(it)
    }
}
