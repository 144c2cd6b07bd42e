/*
 * Puts the active rental vehicle on the map by passing each reported vehicle id and location to
 * the fragment's map helper. Idle events are ignored.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovActiveRentVehicleLocationEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for active rental vehicle location events.
 */
class MoovHomeFragmentVehicleLocationCollector(
    private val fragment: MoovHomeFragment,
) : FlowCollector<MoovActiveRentVehicleLocationEvent> {
    override suspend fun emit(value: MoovActiveRentVehicleLocationEvent) {
        handleVehicleLocation(value)
    }

    internal suspend fun handleVehicleLocation(event: MoovActiveRentVehicleLocationEvent) {
        // addMarker is called once per location event, so whether a repeated vehicle id moves or
        // duplicates a marker depends on the map helper.
        when (event) {
            is MoovActiveRentVehicleLocationEvent.Idle -> Unit
            is MoovActiveRentVehicleLocationEvent.VehicleLocation ->
                fragment.mapHelper.addMarker(event.vehicleId, event.location)
        }
    }
}
