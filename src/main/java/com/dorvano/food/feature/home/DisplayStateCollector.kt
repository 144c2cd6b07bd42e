/*
 * Reacts to recommended-restaurant display events by asking the fragment to swap between the
 * selected and unselected display types carried in the event.
 */
package com.dorvano.food.feature.home

import com.dorvano.food.common.android.event.RecommendedRestaurantDisplayTypeEvent
import kotlinx.coroutines.flow.FlowCollector

class DisplayStateCollector(private val fragment: FoodHomeTabFragment) : FlowCollector<RecommendedRestaurantDisplayTypeEvent> {
    override suspend fun emit(value: RecommendedRestaurantDisplayTypeEvent) = onDisplayTypeEvent(value)

    private fun onDisplayTypeEvent(event: RecommendedRestaurantDisplayTypeEvent) {
        // Only the DisplayType variant carries both types, so any other event is ignored with no
        // effect.
        if (event is RecommendedRestaurantDisplayTypeEvent.DisplayType) {
            with(event) {
                fragment.swapDisplayType(selectedType, unSelectedType)
            }
        }
    }
}
