/*
 * Forwards each arrange-tabs event to the activity, unpacking title, measure flag and offset into
 * arrangeTabs arguments.
 */
package com.dorvano.food.feature.restaurantmenu

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun RestaurantMenuActivity.collectArrangeTabs() {
    // collect keeps the calling coroutine suspended until the flow completes or is cancelled.
    viewModel.arrangeTabsEvent().collect(ArrangeTabCollector(this))
}

private class ArrangeTabCollector(
    private val activity: RestaurantMenuActivity
) : FlowCollector<Triple<String?, Boolean, Int>> {

    override suspend fun emit(value: Triple<String?, Boolean, Int>) {
        val (title, measure, measureOffset) = value
        activity.arrangeTabs(title, measure, measureOffset)
    }
}
