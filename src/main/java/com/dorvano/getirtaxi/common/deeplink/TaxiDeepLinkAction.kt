/*
 * Models deep-link targets as a sealed hierarchy, so a when over NavigateTo can cover the
 * trip-cancel, chat and rate screens exhaustively.
 */
package com.dorvano.getirtaxi.common.deeplink

import com.dorvano.getirtaxi.domain.model.trip.CancelTripScenario

sealed interface TaxiDeepLinkAction {
    sealed interface NavigateTo : TaxiDeepLinkAction {
        data class TripCancelScreen(
            val cancelScenario: CancelTripScenario,
            val tripId: String,
            val fee: Int,
            val status: String,
            val vehicleType: Int
        ) : NavigateTo

        data class ChatScreen(val tripId: String) : NavigateTo

        data class RateScreen(val tripId: String) : NavigateTo
    }
}
