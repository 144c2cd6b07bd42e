/*
 * Receives each list the flow emits and hands it unchanged to the fragment's submitCuisines.
 */
package com.dorvano.table.home

import kotlinx.coroutines.flow.FlowCollector

class CuisinesFlowCollector(
    private val homeFragment: HomeFragment
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        homeFragment.submitCuisines(value)
    }
}
