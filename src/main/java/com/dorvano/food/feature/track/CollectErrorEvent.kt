/*
 * Shows an error for each non-null error event and skips null emissions.
 */
package com.dorvano.food.feature.track

suspend inline fun FoodTrackOrderActivity.collectErrorEvent() =
    getViewModel().getErrorEvent().collect {
        it?.let {
            showError()
        }
    }
