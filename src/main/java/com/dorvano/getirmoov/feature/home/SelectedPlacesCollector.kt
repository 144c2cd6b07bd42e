/*
 * Redraws place overlays on the map from MoovSelectedPlacesEvent. Both events clear the overlays
 * first, and only DataLoaded then draws markers from its places and placesForCircles lists.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovSelectedPlacesEvent
import kotlinx.coroutines.flow.FlowCollector

class SelectedPlacesCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<MoovSelectedPlacesEvent> {
    override suspend fun emit(value: MoovSelectedPlacesEvent) {
        handleSelectedPlaces(value)
    }

    private suspend fun handleSelectedPlaces(event: MoovSelectedPlacesEvent) {
        when (event) {
            is MoovSelectedPlacesEvent.DataLoaded -> {
                // Clearing first means markers left by an earlier DataLoaded don't pile up under
                // the new set.
                fragment.mapHelper.clearMapOverlays()
                fragment.mapHelper.updatePlaceMarkers(event.places)
                fragment.mapHelper.showPlaceMarkers(event.placesForCircles)
            }
            MoovSelectedPlacesEvent.Empty -> {
                fragment.mapHelper.clearMapOverlays()
            }
        }
    }
}
