/*
 * Models the phases of a taxi trip as a sealed hierarchy. Each case carries the info for its
 * phase: waiting, on trip, idle, cancelled, end of trip, checkout, converted or call cancelled.
 * The nested CancelStatus and EndOfTripParam are not events. They are only payloads for
 * TaxiCancelled and EndOfTripCheckout.
 */
package com.dorvano.getirtaxi.feature.home.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirtaxi.data.model.TripFee
import com.dorvano.getirtaxi.data.model.socket.SocketTripCancelled
import com.dorvano.getirtaxi.domain.model.home.EndOfTripInfo
import com.dorvano.getirtaxi.domain.model.home.OnTripInfo
import com.dorvano.getirtaxi.domain.model.home.TaxiIdleInfo
import com.dorvano.getirtaxi.domain.model.home.TaxiWaitingInfo
import com.dorvano.getirtaxi.domain.model.trip.CancelTripDetail

sealed class TaxiStateEvent {

    object Empty : TaxiStateEvent()

    class WaitingTaxi(val info: TaxiWaitingInfo) : TaxiStateEvent()

    class OnTrip(val info: OnTripInfo) : TaxiStateEvent()

    class TaxiIdle(val info: TaxiIdleInfo) : TaxiStateEvent()

    /**
     * Does not extend TaxiStateEvent, so it cannot be emitted as a state on its own.
     */
    data class CancelStatus(val cancelTripDetail: CancelTripDetail, val isSearchCancel: Boolean)

    /**
     * A cancellation can come from a user cancel status or a socket message. Both fields are
     * nullable.
     */
    class TaxiCancelled(
        val tripCancelledByUser: CancelStatus?,
        val tripCancelled: SocketTripCancelled?
    ) : TaxiStateEvent()

    class EndOfTrip(val info: EndOfTripInfo?) : TaxiStateEvent()

    class EndOfTripCheckout(val info: EndOfTripParam?) : TaxiStateEvent()

    class Converted(val tripId: String?) : TaxiStateEvent()

    /**
     * The dialog flag is a nullable Boolean that defaults to false.
     */
    data class TaxiCallCancelled(val promptModel: PromptModel?, val showTaximeterDialog: Boolean? = false) : TaxiStateEvent()

    /**
     * The tripId is required, while the fee info may be null.
     */
    data class EndOfTripParam(val info: TripFee?, val tripId: String)
}
