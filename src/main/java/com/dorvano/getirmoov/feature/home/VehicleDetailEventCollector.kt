/*
 * Reacts to vehicle detail events by showing the loaded detail on the fragment. Empty and failure
 * events leave the screen as it is.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovVehicleDetailEvent
import kotlinx.coroutines.flow.FlowCollector

internal class VehicleDetailEventCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<MoovVehicleDetailEvent> {

    override suspend fun emit(value: MoovVehicleDetailEvent) {
        handleVehicleDetailEvent(value)
    }

    private fun handleVehicleDetailEvent(event: MoovVehicleDetailEvent) {
        when (event) {
            is MoovVehicleDetailEvent.DataLoaded -> fragment.showVehicleDetail(event.vehicleDetail)
            MoovVehicleDetailEvent.Empty -> Unit
            // A failure produces no visible change here.
            MoovVehicleDetailEvent.Failure -> Unit
        }
    }
}
