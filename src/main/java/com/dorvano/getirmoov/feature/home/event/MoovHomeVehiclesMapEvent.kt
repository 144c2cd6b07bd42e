/*
 * Home map vehicle states: marker lists for ordinary or pre-rent loads, or nothing.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.getirmoov.domain.model.map.MoovMarker

sealed class MoovHomeVehiclesMapEvent {
    data class DataLoaded(val vehicleMarkerList: List<MoovMarker.Vehicle>) : MoovHomeVehiclesMapEvent()
    /**
     * Same payload as DataLoaded; only the type separates them.
     */
    data class PreRentVehiclesDataLoaded(val vehicleMarkerList: List<MoovMarker.Vehicle>) :
        MoovHomeVehiclesMapEvent()

    data object Empty : MoovHomeVehiclesMapEvent()
}
