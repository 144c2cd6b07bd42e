/*
 * Represents what the home map should show as one closed set of events: nothing, missing location
 * permission, a route drawn or redrawn, a taxi approaching, a trip in progress, or a verified
 * trip.
 */
package com.dorvano.getirtaxi.feature.home.event

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.getirtaxi.domain.model.LocationDetail
import com.dorvano.getirtaxi.domain.model.address.AddressDetail

sealed class TaxiHomeMapEvent {
    object Empty : TaxiHomeMapEvent()
    /**
     * Not an event itself: it is the payload of both route events, and every field may be null.
     */
    data class MapRouteDraw(
        val points: ArrayList<LatLon>?,
        val estimatedTimeBetweenPoints: String?,
        val pickupAddress: AddressDetail?,
        val destinationAddress: AddressDetail?
    )

    class TaxiComingToUser(
        val taxiComingInfo: TaxiComingInfo
    ) : TaxiHomeMapEvent()

    class TaxiOnTrip(
        val taxiOnTripInfo: TaxiOnTripInfo
    ) : TaxiHomeMapEvent()

    /**
     * tripStarted tells apart two route phases, which the redraw event does not.
     */
    class TaxiRouteDrawing(val info: MapRouteDraw, val tripStarted: Boolean) :
        TaxiHomeMapEvent()

    class TaxiRouteReDrawing(val info: MapRouteDraw) :
        TaxiHomeMapEvent()

    object NoLocationPermission : TaxiHomeMapEvent()

    class TripVerified(val destinationAddress: AddressDetail?) : TaxiHomeMapEvent()

    /**
     * Payload for TaxiComingToUser; duration and bearing default to 0.0 when omitted but still
     * accept null.
     */
    data class TaxiComingInfo(
        val duration: Double? = 0.0,
        val bearing: Double? = 0.0,
        val distanceWithUnit: String?,
        val taxiLocationDetail: LocationDetail,
        val departureLocationDetail: LocationDetail
    )

    data class TaxiOnTripInfo(
        val duration: Double? = 0.0,
        val taxiLocationDetail: LocationDetail,
        val bearing: Double
    )
}
