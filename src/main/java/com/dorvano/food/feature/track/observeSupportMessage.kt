/*
 * Shows each non-null support message emitted by the view model in the activity.
 */
package com.dorvano.food.feature.track

import kotlinx.coroutines.flow.collect

suspend fun FoodTrackOrderActivity.observeSupportMessage() {
    getViewModel().getSupportMessage().collect {
        if(it != null) {
            showSupportMessage(it)
        }
    }
}
