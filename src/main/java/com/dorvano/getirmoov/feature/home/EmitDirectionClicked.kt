/*
 * Forwards a direction tap to the vehicle-detail click flow by wrapping the given location in a
 * DirectionClicked event.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovHomeVehicleDetailClickActionEvent
import com.dorvano.moov.core.domain.model.MoovLocation

/**
 * emitDirectionClicked.
 * Rules:
 * - emit vehicleDetailClickActionFlow DirectionClicked(location)
 */
internal suspend fun MoovHomeViewModel.emitDirectionClicked(location: MoovLocation) {
    // The location goes through unchanged, and the caller suspends until this emit returns.
    vehicleDetailClickActionFlow.emit(
        MoovHomeVehicleDetailClickActionEvent.DirectionClicked(
            locationDetail = location
        )
    )
}
