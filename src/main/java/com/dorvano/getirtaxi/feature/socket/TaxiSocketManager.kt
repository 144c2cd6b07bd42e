/*
 * Defines the contract for a trip's live socket channel. Callers join a trip by its id, collect
 * the typed events that the implementation publishes on one shared flow, and call disconnect to
 * close the channel. The interface itself fixes no call order.
 */
package com.dorvano.getirtaxi.feature.socket

import com.dorvano.getirtaxi.data.model.SuggestionDialogType
import com.dorvano.getirtaxi.data.model.socket.SocketArrivalLocation
import com.dorvano.getirtaxi.data.model.socket.SocketCoordinateWithAddress
import com.dorvano.getirtaxi.data.model.socket.SocketLocationUpdated
import com.dorvano.getirtaxi.data.model.socket.SocketMessageReceivedEvent
import com.dorvano.getirtaxi.data.model.socket.SocketOngoingLocationUpdated
import com.dorvano.getirtaxi.data.model.socket.SocketTaxiDriver
import com.dorvano.getirtaxi.data.model.socket.SocketTripAmount
import com.dorvano.getirtaxi.data.model.socket.SocketTripCancelled
import com.dorvano.getirtaxi.data.model.socket.SocketTripConvertedEvent
import kotlinx.coroutines.flow.SharedFlow

interface TaxiSocketManager {
    /**
     * A SharedFlow can serve several collectors at once, and its replay setting, which this
     * contract does not fix, decides whether a late collector sees earlier events.
     */
    val events: SharedFlow<Event>
    fun joinTrip(tripId: String)
    fun disconnect()

    /**
     * Because Event is sealed, a when over it can be exhaustive without an else branch. Adding a
     * variant makes every such exhaustive when fail to compile until it handles the new case.
     */
    sealed interface Event {
        data class ActiveLocationUpdated(val socketLocationUpdated: SocketLocationUpdated): Event
        data class OngoingLocationUpdated(val socketOngoingLocationUpdated: SocketOngoingLocationUpdated): Event
        data class DestinationUpdated(val socketCoordinateWithAddress: SocketCoordinateWithAddress): Event
        data class TripCancelled(val socketTripCancelled: SocketTripCancelled): Event
        data class TripConverted(val socketTripConvertedEvent: SocketTripConvertedEvent): Event
        data class TripAccepted(val socketTaxiDriver: SocketTaxiDriver): Event
        data class TripAmountEntered(val socketTripAmount: SocketTripAmount): Event
        // Unlike its siblings, this variant carries a SuggestionDialogType rather than a socket
        // model.
        data class TripCallCancelled(val suggestionDialogType: SuggestionDialogType): Event
        data class MessageReceived(val socketMessageReceivedEvent: SocketMessageReceivedEvent): Event
        // The object variants carry no payload and each is a single instance, so equality checks
        // compare that one instance.
        object ShouldEnd : Event
        object Connected: Event
        object TripDidNotOccur: Event
        data class TripEnded(val socketArrivalLocation: SocketArrivalLocation) : Event
        object TripVerified : Event
    }
}
