/*
 * Replaces each emitted cuisine list with the result of the view model's updateCuisineSelection
 * for the given cuisine id.
 */
package com.dorvano.table.home

import com.dorvano.table.model.Cuisine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<List<Cuisine>>.onCuisineSelected(
		homeViewModel: HomeViewModel,
		cuisineId: Int
) =
		map { homeViewModel.updateCuisineSelection(cuisineId, it) }
