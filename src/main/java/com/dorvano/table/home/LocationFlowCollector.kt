/*
 * Moves the fragment's map to each location the flow emits, one value at a time.
 */
package com.dorvano.table.home

import com.dorvano.commonfeatures.model.business.LatLon
import kotlinx.coroutines.flow.FlowCollector

class LocationFlowCollector(
    private val homeFragment: HomeFragment
) : FlowCollector<LatLon> {
    override suspend fun emit(value: LatLon) {
        homeFragment.moveMapTo(value)
    }
}
