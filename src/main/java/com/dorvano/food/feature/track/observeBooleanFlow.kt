/*
 * Applies each non-null value from the view model's flag-state flow to the activity.
 */
package com.dorvano.food.feature.track

import kotlinx.coroutines.flow.collect

suspend fun FoodTrackOrderActivity.observeBooleanFlow() {
    getViewModel().getFlagState().collect {
        if(it != null) {
            applyFlagState(it)
        }
    }
}
