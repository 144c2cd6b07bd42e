/*
 * Turns each location permission configuration into the view model's last-known-location flow,
 * which yields a flow of flows. The permission value itself is not read.
 */
package com.dorvano.table.home

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.table.model.HomeConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoveCameraToInitialLocationTransform(
    private val locations: Flow<HomeConfiguration.LocationPermissionConfiguration>,
    private val viewModel: HomeViewModel
) {
    // Emits the view model's last-known-location flow for every permission configuration
    suspend fun collectLastKnownLocations(collector: FlowCollector<Flow<LatLon>>) {
        // The property is read at every emission, so each permission update emits its current
        // value.
        locations.collect { collector.emit(viewModel.lastKnownLocationFlow) }
    }
}
