/*
 * Shows each non-null order timeline the view model emits; collect suspends until that flow ends.
 */
package com.dorvano.food.feature.track

import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import kotlinx.coroutines.flow.collect

suspend fun FoodTrackOrderActivity.observeOrderTimeline() {
    getViewModel().getOrderTimeline().collect {
        if(it != null) {
            showOrderTimeline(it)
        }
    }
}
