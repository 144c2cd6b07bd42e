/*
 * Applies recommended-restaurant display types to the fragment, reacting only to DisplayType
 * events.
 */
package com.dorvano.food.feature.home

import com.dorvano.food.common.android.event.RecommendedRestaurantDisplayTypeEvent
import kotlinx.coroutines.flow.FlowCollector

class RecommendedDisplayCollector(
    private val fragment: FoodHomeTabFragment
) : FlowCollector<RecommendedRestaurantDisplayTypeEvent> {
    override suspend fun emit(value: RecommendedRestaurantDisplayTypeEvent) {
        // Any other event subtype is ignored, and a DisplayType passes both its selected and
        // unselected types.
        if (value is RecommendedRestaurantDisplayTypeEvent.DisplayType) {
            fragment.applyDisplayType(value.selectedType, value.unSelectedType)
        }
    }
}
