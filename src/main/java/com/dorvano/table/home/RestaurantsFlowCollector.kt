/*
 * Passes every restaurant list the flow emits straight to the fragment's submitRestaurants.
 */
package com.dorvano.table.home

import kotlinx.coroutines.flow.FlowCollector

class RestaurantsFlowCollector(
    private val homeFragment: HomeFragment
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        homeFragment.submitRestaurants(value)
    }
}
