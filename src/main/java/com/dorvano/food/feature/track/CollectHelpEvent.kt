/*
 * Opens help for each non-null help event from the view model.
 */
package com.dorvano.food.feature.track

suspend inline fun FoodTrackOrderActivity.collectHelpEvent() = getViewModel().getHelpEvent().collect {
    it?.let {
        openHelp()
    }
}
