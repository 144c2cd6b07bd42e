/*
 * Filters restaurants by the selected cuisines by handing both lists to
 * filterRestaurantsByCuisines and returning its list.
 */
package com.dorvano.table.home

import com.dorvano.table.model.Cuisine
import com.dorvano.table.model.Restaurant

internal fun HomeViewModel.filterRestaurants(restaurants: List<Restaurant>, selectedCuisines: List<Cuisine>): List<Restaurant> =
	filterRestaurantsByCuisines(restaurants, selectedCuisines)
