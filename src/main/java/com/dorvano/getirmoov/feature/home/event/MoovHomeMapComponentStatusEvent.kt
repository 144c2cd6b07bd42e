/*
 * Describes commands for the map's marker state, where vehicle and place markers are addressed by
 * string ids.
 */
package com.dorvano.getirmoov.feature.home.event

sealed interface MoovHomeMapComponentStatusEvent {
    data object Empty : MoovHomeMapComponentStatusEvent
    /**
     * Being a data class, two selections of the same id are equal.
     */
    data class SelectMarker(val vehicleId: String) : MoovHomeMapComponentStatusEvent
    data class SelectPlacesMarker(val placesMarkerId: String) : MoovHomeMapComponentStatusEvent
    data object ResetSelectedMarker : MoovHomeMapComponentStatusEvent
    data class HoverMarker(val vehicleId: String) : MoovHomeMapComponentStatusEvent
}
