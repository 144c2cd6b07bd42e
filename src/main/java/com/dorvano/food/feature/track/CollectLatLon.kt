/*
 * Forwards each non-null courier location to updateCourierLocation on the activity.
 */
package com.dorvano.food.feature.track

suspend inline fun FoodTrackOrderActivity.collectLatLon() = getViewModel().getCourierLocation().collect {
    it?.let {
        updateCourierLocation(it)
    }
}
