/*
 * A sealed event that is either Idle, with no data, or VehicleLocation, which pairs a MoovLocation
 * with a vehicle id string.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.moov.core.domain.model.MoovLocation

sealed class MoovActiveRentVehicleLocationEvent {
    data object Idle: MoovActiveRentVehicleLocationEvent()
    data class VehicleLocation(val location: MoovLocation, val vehicleId: String): MoovActiveRentVehicleLocationEvent()
}
