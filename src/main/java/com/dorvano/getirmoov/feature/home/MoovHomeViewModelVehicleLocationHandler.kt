/*
 * Runs on each location from vehicle polling and refreshes nearby vehicles, zones and places, then
 * the user marker, in that order.
 */
package com.dorvano.getirmoov.feature.home

import android.location.Location

internal suspend fun MoovHomeViewModelVehicleLocationHandler(model: MoovHomeViewModel, location: Location) {
    model.refreshNearbyVehicles()
    model.refreshNearbyZones()
    model.refreshNearbyPlaces()
    model.refreshUserMarker()
}
