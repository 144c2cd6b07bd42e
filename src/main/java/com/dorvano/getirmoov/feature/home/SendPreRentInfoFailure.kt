/*
 * Wraps the cause in a pre-rent Failure event and sends it through vehiclePreRentEvents.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovVehiclePreRentInfoEvent

internal suspend fun MoovHomeViewModel.sendPreRentInfoFailure(cause: Throwable) {
    vehiclePreRentEvents.send(MoovVehiclePreRentInfoEvent.Failure(cause))
}
