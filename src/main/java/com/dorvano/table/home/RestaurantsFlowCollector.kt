package com.dorvano.table.home

import com.dorvano.table.model.Restaurant
import kotlinx.coroutines.flow.FlowCollector

class RestaurantsFlowCollector(
    private val homeFragment: HomeFragment
) : FlowCollector<List<Restaurant>> {
    /**
     * Passes each emitted list, unfiltered, straight to submitRestaurants.
     */
    override suspend fun emit(value: List<Restaurant>) {
        homeFragment.submitRestaurants(value)
    }
}
