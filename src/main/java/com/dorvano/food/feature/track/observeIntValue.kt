/*
 * Applies each non-null integer the view model emits to the activity.
 */
package com.dorvano.food.feature.track

import kotlinx.coroutines.flow.collect

suspend fun FoodTrackOrderActivity.observeIntValue() {
    getViewModel().getIntValue().collect {
        if(it != null) {
            applyIntValue(it)
        }
    }
}
