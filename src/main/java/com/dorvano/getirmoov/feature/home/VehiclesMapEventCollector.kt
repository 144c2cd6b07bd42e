/*
 * Applies loaded vehicle data to the home map. Each load event notifies the shared view model,
 * dismisses any visible dialog, refreshes the map and draws the markers. Pre-rent loads first set
 * the bottom sheet type and update the markers, while normal loads show them.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovHomeVehiclesMapEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class VehiclesMapEventCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<MoovHomeVehiclesMapEvent> {

    override suspend fun emit(value: MoovHomeVehiclesMapEvent) {
        when (value) {
            is MoovHomeVehiclesMapEvent.DataLoaded -> {
                fragment.sharedViewModel.onVehiclesLoaded()
                fragment.dismissDialogIfVisible()
                fragment.mapHelper.refreshMap()
                fragment.mapHelper.showVehicleMarkers(value.vehicleMarkerList)
                // Suspends emit for 100 ms, so this collector takes no further event until the
                // pause ends.
                delay(100)
            }

            is MoovHomeVehiclesMapEvent.PreRentVehiclesDataLoaded -> {
                // Sets bottom sheet type 2 before any other step of the pre-rent load.
                fragment.homeViewModel.setBottomSheetType(2)
                fragment.sharedViewModel.onVehiclesLoaded()
                fragment.dismissDialogIfVisible()
                fragment.mapHelper.refreshMap()
                fragment.mapHelper.updateVehicleMarkers(value.vehicleMarkerList)
                delay(100)
            }
        }
    }
}
