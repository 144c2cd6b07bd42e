/*
 * Dispatches each socket event to the matching TaxiHomeViewModel call, one event per emit. In the
 * branches for call cancellation, trip cancellation, did-not-occur and should-end, disconnecting
 * the socket is the last step. Events with no branch fall into the else case and are dropped.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.feature.socket.TaxiSocketManager
import kotlinx.coroutines.flow.FlowCollector

class SocketEventCollector(
    private val viewModel: TaxiHomeViewModel
) : FlowCollector<TaxiSocketManager.Event> {
    override suspend fun emit(value: TaxiSocketManager.Event) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: TaxiSocketManager.Event) {
        when (event) {
            is TaxiSocketManager.Event.ActiveLocationUpdated -> viewModel.handleLocationUpdated(event.locationUpdated)
            TaxiSocketManager.Event.Connected -> viewModel.sendEvent(TaxiHomeViewModel.Event.Action.SocketConnected)
            is TaxiSocketManager.Event.DestinationUpdated -> viewModel.onSocketCoordinateUpdate(event.coordinateWithAddress)
            is TaxiSocketManager.Event.OngoingLocationUpdated -> viewModel.onDriverLocationUpdated(event.ongoingLocationUpdated)
            is TaxiSocketManager.Event.TripAccepted -> viewModel.handleWaitingTaxi(driver = event.taxiDriver)
            is TaxiSocketManager.Event.TripAmountEntered -> viewModel.showEndOfTripCheckout(
                event.tripAmount
            )

            is TaxiSocketManager.Event.TripCallCancelled -> {
                // Search state goes idle before the cancellation is handled, and the socket is
                // closed only afterwards.
                viewModel.sendEvent(TaxiHomeViewModel.Event.Action.SetSearchStateIdle)
                viewModel.handleTaxiCallCancelled(event.dialogType)
                viewModel.disconnectSocket()
            }

            is TaxiSocketManager.Event.TripCancelled -> {
                // The cancellation details are handled while the socket is still open.
                viewModel.handleSocketTripCancelled(event.tripCancelled)
                viewModel.disconnectSocket()
            }

            is TaxiSocketManager.Event.TripConverted -> viewModel.onTripConverted(event.tripConvertedEvent)
            TaxiSocketManager.Event.TripVerified -> viewModel.restoreTripState()

            // These two events only close the socket and change no view-model state here.
            TaxiSocketManager.Event.TripDidNotOccur, TaxiSocketManager.Event.ShouldEnd -> {
                viewModel.disconnectSocket()
            }

            is TaxiSocketManager.Event.TripEnded -> viewModel.resetTripState2()

            else -> {}
        }
    }
}
