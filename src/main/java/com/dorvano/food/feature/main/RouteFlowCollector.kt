/*
 * Applies filter chip changes that arrive on the route flow by unpacking each emission field by
 * field into a single applyFilterChip call on the activity.
 */
package com.dorvano.food.feature.main

import com.dorvano.food.domain.model.RouteToFiltersFromComponent
import kotlinx.coroutines.flow.FlowCollector

class RouteFlowCollector(private val activity: FoodMainActivity) : FlowCollector<RouteToFiltersFromComponent> {
    override suspend fun emit(value: RouteToFiltersFromComponent) = collectRoute(value)

    suspend fun collectRoute(routeData: RouteToFiltersFromComponent) {
        // Both the clear-click source and the chip source are passed on, whatever isClearButton
        // holds.
        activity.applyFilterChip(
            filterTypeId = routeData.filterIndex,
            isClearButtonState = routeData.isClearButton,
            clearSource = routeData.clearClickedSource,
            chipSource = routeData.chipFilterSource
        )
    }
}
