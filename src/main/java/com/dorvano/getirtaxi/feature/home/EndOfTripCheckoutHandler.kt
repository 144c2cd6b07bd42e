package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.feature.home.event.TaxiStateEvent
import kotlinx.coroutines.delay

/**
 * Handles the end of trip checkout.
 *
 * Shows a prompt for the selected vehicle, waits, dismisses the dialog and then
 * navigates to the end-of-trip screen with the trip id.
 *
 * @param event The EndOfTripCheckout event containing trip completion details
 */
internal suspend fun TaxiHomeFragment.handleEndOfTripCheckout(event: TaxiStateEvent.EndOfTripCheckout) {
    // Show the prompt for the selected vehicle
    onHandlePrompt(promptFactory.createPrompt(taxiHomeViewModel.selectedVehicleId))

    // Keeps the prompt visible for 1.5 seconds; cancelling the coroutine during this wait skips
    // both the dismissal and the navigation.
    delay(1500)

    // Close the prompt dialog
    dialogFragment?.dismiss()

    // Navigate to the end-of-trip screen with the trip id
    event.param?.tripId?.let { tripId ->
        navigateToEndOfTrip(tripId)
    }
}
