/*
 * Marks the map as loading whenever an emitted restaurant list is empty; lists pass through
 * unchanged.
 */
package com.dorvano.table.home

import com.dorvano.table.model.Restaurant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

internal fun Flow<List<Restaurant>>.updateMapLoading(homeViewModel: HomeViewModel) =
	onEach { homeViewModel.mapLoadingState.value = it.isEmpty() }
