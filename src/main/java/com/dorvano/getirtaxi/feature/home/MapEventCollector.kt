package com.dorvano.getirtaxi.feature.home

import com.dorvano.R
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.getirtaxi.domain.model.address.AddressDetail
import com.dorvano.getirtaxi.feature.home.event.TaxiHomeMapEvent
import com.zaltario.extensions.setGone
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.DurationUnit
import kotlin.time.Duration.Companion.seconds

/**
 * Collects and handles map-related events from the Taxi Home screen.
 *
 * This class processes various map events such as route drawing, taxi location updates,
 * and trip state changes, updating the map UI accordingly.
 *
 * @property fragment The TaxiHomeFragment that hosts this collector
 */
internal class MapEventCollector(
    private val fragment: TaxiHomeFragment
) : FlowCollector<TaxiHomeMapEvent> {

    /**
     * Collects and processes a map event.
     *
     * @param value The map event to process
     */
    override suspend fun emit(value: TaxiHomeMapEvent) {
        handleMapEvent(value)
    }

    /**
     * Routes the event to the appropriate handler based on its type.
     *
     * @param event The map event to handle
     */
    private suspend fun handleMapEvent(event: TaxiHomeMapEvent) {
        when (event) {
            is TaxiHomeMapEvent.Empty -> handleEmptyEvent()
            is TaxiHomeMapEvent.TaxiRouteDrawing -> handleTaxiRouteDrawingEvent(event)
            is TaxiHomeMapEvent.TaxiRouteReDrawing -> handleTaxiRouteReDrawingEvent(event)
            is TaxiHomeMapEvent.TaxiComingToUser -> handleTaxiIsComingEvent(event.info)
            is TaxiHomeMapEvent.TripVerified -> handleTripVerified(
                event.destinationAddress
            )

            is TaxiHomeMapEvent.TaxiOnTrip -> handleTaxiOnTripEvent(event)
        }
    }

    /**
     * Handles the Empty map event.
     * Resets the trip state and checks the location functionality.
     */
    private fun handleEmptyEvent() {
        fragment.handleTripState(0)
        fragment.taxiHomeViewModel.checkLocationFunctionality()
    }

    /**
     * Handles drawing a route on the map.
     *
     * @param event Route event containing departure and destination details
     */
    private fun handleTaxiRouteDrawingEvent(event: TaxiHomeMapEvent.TaxiRouteDrawing) {
        val info = event.info
        // A started trip shows only the destination marker and skips price estimation; otherwise
        // both route markers are placed and prices fetched.
        if (event.isTripStarted) {
            val address = info.destinationDetail?.title
            fragment.mapHelper.showAddressMarker(
                true,
                true,
                address,
                fragment.taxiHomeViewModel.pendingTripId,
                info.destinationDetail?.location,
                fragment.animateCamera
            )
        } else {
            fragment.updateRouteMarkers(
                departure = info.departureDetail,
                destination = info.destinationDetail,
                estimatedTripId = info.tripId
            )
            fragment.taxiHomeViewModel.fetchEstimatedPrices()
        }
        // Both branches draw the route after their markers and mark it drawn.
        fragment.mapHelper.drawRoute(info.routePoints)
        fragment.taxiHomeViewModel.setDrawn(true)
        fragment.hideMarkers()
        fragment.mapHelper.enableMyLocation()
    }

    /**
     * Redraws the route on the map.
     *
     * @param event Route event containing departure and destination details
     */
    private fun handleTaxiRouteReDrawingEvent(event: TaxiHomeMapEvent.TaxiRouteReDrawing) {
        val info = event.info
        fragment.mapHelper.showAddressMarker(
            true,
            true,
            info.destinationDetail?.title,
            info.tripId,
            info.destinationDetail?.location,
            fragment.animateCamera
        )
        fragment.mapHelper.drawRoute(info.routePoints)
        fragment.taxiHomeViewModel.setDrawn(true)
    }

    /**
     * Handles showing an approaching taxi on the map.
     *
     * @param info Taxi information including location and ETA
     */
    private fun handleTaxiIsComingEvent(info: TaxiHomeMapEvent.TaxiComingInfo) {
        fragment.setDistanceInfo(info.distanceWithUnit)
        // Polling stops before location updates are started below.
        fragment.pollingTimer?.cancel()
        fragment.binding.apply {
            addressMarker.setGone()
            markerHolder.markerContainer.setGone()
        }

        // My-location stays off while the taxi marker and ETA are updated and is turned back on at
        // the end.
        fragment.mapHelper.disableMyLocation()
        fragment.locationService?.startLocationUpdates()
        fragment.selectVehicle(fragment.taxiHomeViewModel.selectedVehicleId)

        info.apply {
            // A missing coordinate leaves only this block via return@apply; the ETA and bottom
            // sheet updates below still run.
            val latitude = taxiLocationDetail.lat?.toDouble() ?: return@apply
            val longitude = taxiLocationDetail.lon?.toDouble() ?: return@apply
            // A missing bearing is drawn as 0.
            fragment.mapHelper.handleTaxiMarker(LatLon(latitude, longitude), (bearing ?: 0).toInt())
        }
        // Seconds become whole minutes, truncated: 150 s gives 2; a missing duration shows 0.
        val duration = info.duration?.seconds?.toInt(DurationUnit.MINUTES) ?: 0
        fragment.mapHelper.showPickupEta(duration.toString(), info.departureLocationDetail)
        // With a waiting-trip coordinate the map moves there and shows the other-passenger status
        // instead of the arrival ETA.
        if (fragment.taxiHomeViewModel.waitingTripCoordinate != null) {
            fragment.collapseBottomSheet()
            fragment.mapHelper.removeUserMarker()
            fragment.moveMapTo(fragment.taxiHomeViewModel.waitingTripCoordinate)
            fragment.binding.statusText.text =
                fragment.requireContext().getText(
                    R.string.gthomepage_waiting_trip_another_passenger
                )
        } else {
            fragment.showArrivalEta(duration, fragment.taxiHomeViewModel.driverPlate)
        }
        fragment.mapHelper.enableMyLocation()
    }

    /**
     * Handles a verified trip by showing the destination on the map.
     *
     * @param destinationAddress Show selected address on map.
     */
    private fun handleTripVerified(destinationAddress: AddressDetail?) {
        // Polling stops before the destination marker is shown and location refresh starts.
        fragment.pollingTimer?.cancel()
        fragment.mapHelper.zoomToFitAllMarkers()
        fragment.hideMarkers()
        fragment.mapHelper.showAddressMarker(
            true,
            true,
            destinationAddress?.title,
            fragment.taxiHomeViewModel.pendingTripId,
            destinationAddress?.location,
            fragment.animateCamera
        )
        fragment.selectVehicle(fragment.taxiHomeViewModel.selectedVehicleId)
        fragment.startLocationRefresh()
        fragment.mapHelper.enableMyLocation()
    }

    /**
     * Handles taxi location updates during an active trip.
     *
     * @param event Current taxi location and bearing information
     */
    private fun handleTaxiOnTripEvent(event: TaxiHomeMapEvent.TaxiOnTrip) {
        // Running map animations stop before the taxi marker is moved.
        fragment.pollingTimer?.cancel()
        fragment.mapHelper.stopAnimations()
        fragment.selectVehicle(fragment.taxiHomeViewModel.selectedVehicleId)
        event.info.apply {
            // Without both coordinates neither the taxi marker nor the camera moves.
            val latitude = taxiLocationDetail.lat?.toDouble() ?: return@apply
            val longitude = taxiLocationDetail.lon?.toDouble() ?: return@apply
            fragment.mapHelper.handleTaxiMarker(LatLon(latitude, longitude), bearing.toInt())
            fragment.moveMapToLocation(taxiLocationDetail)
        }
    }
}
