/*
 * Turns home location events into view model updates and map movements. A usable location may
 * recenter the map. A last-known fix starts updates and moves the camera there. Missing or
 * unusable location falls back to the fragment's own centering, and the remaining events are
 * ignored.
 */
package com.dorvano.getirmoov.feature.home

import kotlinx.coroutines.flow.FlowCollector

internal class LocationEventCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<MoovHomeLocationEvent> {

    override suspend fun emit(value: MoovHomeLocationEvent) {
        when (value) {
            is MoovHomeLocationEvent.LocationIsFunctional -> {
                fragment.homeViewModel.onLocationFunctional()
                // Recenters only when the view model allows it and the event came from opening
                // location services.
                if (fragment.homeViewModel.shouldCenterUserLocation() && value.fromOpenLocationServices) {
                    fragment.mapHelper.centerUserLocationOnMap()
                }
            }

            is MoovHomeLocationEvent.GetLastKnownLocationSuccess -> {
                // Marks the location as received before updates start and the camera moves to the
                // fix.
                fragment.homeViewModel.setLocationReceived(true)
                fragment.mapHelper.startLocationUpdates()
                fragment.mapHelper.changeCameraPosition(
                    location = value.location,
                    isGetirOperatingArea = true
                )
                fragment.mapHelper.setLocation(value.location)
            }

            is MoovHomeLocationEvent.GetLastKnownLocationFailed -> Unit
            // Disabled and ungranted location take the same fallback path.
            MoovHomeLocationEvent.LocationIsNotFunctional,
            MoovHomeLocationEvent.LocationIsNotGranted -> {
                fragment.centerOnUserLocation()
            }

            is MoovHomeLocationEvent.LocationOnSettingChangeRequired, MoovHomeLocationEvent.Idle -> Unit
        }
    }
}
