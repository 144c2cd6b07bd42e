/*
 * Applies vehicle-list actions to the view model and the map. A click reports the vehicle id and
 * price rule to the home view model and then marks that vehicle's marker selected. A swipe only
 * marks the marker hovered and does not notify the view model.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.map.MoovMarkerDrawableType
import com.dorvano.getirmoov.feature.home.event.MoovHomeVehicleCollectionActionEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MoovHomeFragmentVehicleActionCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<MoovHomeVehicleCollectionActionEvent> {

    override suspend fun emit(value: MoovHomeVehicleCollectionActionEvent) {
        handleVehicleActionEvent(value)
    }

    private suspend fun handleVehicleActionEvent(event: MoovHomeVehicleCollectionActionEvent) {
        when (event) {
            is MoovHomeVehicleCollectionActionEvent.VehicleClicked -> {
                fragment.homeViewModel.onVehicleClicked(
                    event.vehicleItem.id,
                    event.vehicleItem.priceRuleId
                )
                // This runs after onVehicleClicked returns within the same emit, so any suspension
                // there delays the marker update.
                fragment.mapHelper.updateVehicleMarker(
                    event.vehicleItem.id,
                    MoovMarkerDrawableType.Selected
                )
            }
            is MoovHomeVehicleCollectionActionEvent.VehicleSwiped -> {
                fragment.mapHelper.updateVehicleMarker(
                    event.vehicleItem.id,
                    MoovMarkerDrawableType.Hovered
                )
            }
        }
    }
}
