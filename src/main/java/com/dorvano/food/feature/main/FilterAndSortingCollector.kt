/*
 * For each emitted route, calls the activity's openCuisine with the route's cuisine and its search
 * and home-click flags.
 */
package com.dorvano.food.feature.main

import com.dorvano.food.domain.model.RouteToFilterAndSorting
import kotlinx.coroutines.flow.FlowCollector

class FilterAndSortingCollector(private val mainActivity: FoodMainActivity) :
    FlowCollector<RouteToFilterAndSorting> {
    override suspend fun emit(value: RouteToFilterAndSorting) {
        // All three fields are passed through unchanged.
        mainActivity.openCuisine(value.cuisine, value.isFromSearch, value.isClickedFromHome)
    }
}
