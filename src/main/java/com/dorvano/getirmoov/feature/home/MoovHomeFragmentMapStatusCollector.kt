/*
 * Drives map markers from map-component status events. A hover event uses up the fragment's
 * map-ready flag once to apply padding, and later hovers highlight the marker as hovered. Select
 * events choose the hovered or selected drawable depending on whether a hover is active. Reset
 * hides the route line, a places marker is marked selected, and empty does nothing.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.map.MoovMarkerDrawableType
import com.dorvano.getirmoov.feature.home.event.MoovHomeMapComponentStatusEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MoovHomeFragmentMapStatusCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<MoovHomeMapComponentStatusEvent> {

    override suspend fun emit(value: MoovHomeMapComponentStatusEvent) {
        handleMapStatusEvent(value)
    }

    private suspend fun handleMapStatusEvent(event: MoovHomeMapComponentStatusEvent) {
        when (event) {
            is MoovHomeMapComponentStatusEvent.Empty -> Unit
            is MoovHomeMapComponentStatusEvent.HoverMarker -> {
                // The first hover only applies the map padding instead of highlighting a marker
                if (fragment.isMapReady) {
                    // The flag is cleared before padding is requested, so every later hover takes
                    // the highlight branch until something sets the flag again.
                    fragment.isMapReady = false
                    fragment.provideMapPadding {
                            top, bottom, left, right ->
                        fragment.mapHelper.setMapPadding(top, bottom, left, right)
                    }
                } else {
                    fragment.mapHelper.selectVehicleMarker(
                        event.vehicleIdAlias,
                        MoovMarkerDrawableType.Hovered
                    )
                }
            }
            is MoovHomeMapComponentStatusEvent.SelectMarker -> {
                fragment.mapHelper.selectVehicleMarker(
                    event.vehicleIdAlias,
                    if (fragment.homeViewModel.hasActiveHover()) MoovMarkerDrawableType.Hovered else MoovMarkerDrawableType.Selected
                )
            }
            is MoovHomeMapComponentStatusEvent.ResetSelectedMarker -> {
                fragment.mapHelper.hideRouteLine()
            }
            is MoovHomeMapComponentStatusEvent.SelectPlacesMarker -> {
                fragment.mapHelper.updateVehicleMarker(
                    event.placesMarkerIdAlias,
                    MoovMarkerDrawableType.Selected
                )
            }
        }
    }
}
