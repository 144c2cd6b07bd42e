/*
 * Turns each map configuration into a restaurant query around one fixed user location, using that
 * configuration's search radius; the result is a flow of flows, left unflattened.
 */
package com.dorvano.table.home

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.table.model.HomeConfiguration
import com.dorvano.table.model.Restaurant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<HomeConfiguration.MapConfiguration>.searchRestaurantsAtLocation(
		homeViewModel: HomeViewModel,
		userLocation: LatLon
): Flow<Flow<List<Restaurant>>> =
		map {
			// Raised before each query flow is requested; nothing here clears it again.
			homeViewModel.loadingState.value = true
			homeViewModel.restaurantsUseCase.getRestaurants(userLocation.latitude,
			                                          userLocation.longitude, it.searchRadius
			)
		}
