/*
 * Converts restaurants into map markers through the view model's toMarker and emits the list to a
 * flow collector.
 */
package com.dorvano.table.home

import com.dorvano.table.home.model.RestaurantMarker
import com.dorvano.table.model.Restaurant
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun launchWith(
	collector: FlowCollector<List<RestaurantMarker>>,
	restaurants: List<Restaurant>,
	mapReady: Boolean,
	homeViewModel: HomeViewModel
) {
	// When the map is not ready, nothing is emitted at all, not even an empty list.
	if (mapReady)
		collector.emit(restaurants.map { with(homeViewModel) { it.toMarker() } })
}
