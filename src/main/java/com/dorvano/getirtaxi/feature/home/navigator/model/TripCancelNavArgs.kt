/*
 * Read-only trip cancellation arguments where the scenario, vehicle type, trip id and prompt flag
 * are required, and only type may be null.
 */
package com.dorvano.getirtaxi.feature.home.navigator.model

import com.dorvano.getirtaxi.domain.model.trip.CancelTripScenario

data class TripCancelNavArgs(
    val cancelTripScenario: CancelTripScenario,
    val vehicleType: Int,
    val tripId: String,
    val type: String?,
    val shouldShowConversationPrompt: Boolean
)
