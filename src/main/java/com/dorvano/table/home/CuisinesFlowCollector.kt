package com.dorvano.table.home

import com.dorvano.table.model.Cuisine
import kotlinx.coroutines.flow.FlowCollector

class CuisinesFlowCollector(
    private val homeFragment: HomeFragment
) : FlowCollector<List<Cuisine>> {
    /**
     * Passes each emitted list, unfiltered, straight to submitCuisines.
     */
    override suspend fun emit(value: List<Cuisine>) {
        homeFragment.submitCuisines(value)
    }
}
