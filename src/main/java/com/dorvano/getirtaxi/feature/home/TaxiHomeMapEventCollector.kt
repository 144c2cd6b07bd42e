/*
 * Turns each map event from the home view model into map and header updates on the owning
 * fragment. The collector receives events through emit, and handleMapEvent picks a branch per
 * event type. Each branch writes markers, route points, panel visibility and vehicle selection to
 * the fragment's state holder, and calls back into the view model for location checks, drawn flags
 * and price fetches. Several branches stop the fragment's polling timer, and two of them then
 * start location updates or a map refresh timer.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.R
import com.dorvano.getirtaxi.feature.home.event.TaxiHomeMapEvent
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the fragment only to reach its view model, state holder, binding, timers and location
 * service; the collector keeps no state of its own.
 */
internal class TaxiHomeMapEventCollector(
    private val compose: TaxiHomeFragmentCompose
) : FlowCollector<TaxiHomeMapEvent> {

    /**
     * The flow calls emit once per value in sequence, so each event's handling, including any
     * suspension, finishes before the next is passed in.
     */
    override suspend fun emit(value: TaxiHomeMapEvent) =
        handleMapEvent(value)

    private suspend fun handleMapEvent(event: TaxiHomeMapEvent) {
        when (event) {
            is TaxiHomeMapEvent.Empty -> {
                // Empty resets the screen: trip layout 0, no selected address, no route or marker,
                // panel shown, then the view model rechecks location functionality.
                compose.updateTripLayout(0)
                compose.addressSelected = false
                compose.taxiHomeStateHolder.setRoutePoints(null)
                compose.taxiHomeStateHolder.setAddressMarker(null)
                compose.taxiHomeStateHolder.setShowPanel(true)
                compose.taxiHomeViewModel.checkLocationFunctionality()
            }
            is TaxiHomeMapEvent.TaxiRouteDrawing -> {
                // A started trip shows only the pickup marker, labelled with the pending trip id.
                // Before the trip starts, both the destination and pickup markers are set and
                // prices are fetched. A missing latitude or longitude falls back to 0.0.
                if (event.isTripStarted) {
                    compose.taxiHomeStateHolder.setAddressMarker(
                        AddressMarkerUiModel(
                            coordinate = com.google.android.gms.maps.model.LatLng(
                                event.info.pickupAddress?.location?.lat ?: 0.0,
                                event.info.pickupAddress?.location?.lon ?: 0.0
                            ),
                            title = event.info.pickupAddress?.title,
                            subTitle = compose.taxiHomeViewModel.pendingTripId
                        )
                    )
                } else {
                    // The destination goes through updatePickupMarker, with the cached service
                    // type as its text.
                    compose.taxiHomeStateHolder.updatePickupMarker(
                        AddressMarkerUiModel(
                            coordinate = com.google.android.gms.maps.model.LatLng(
                                event.info.destinationAddress?.location?.lat ?: 0.0,
                                event.info.destinationAddress?.location?.lon ?: 0.0
                            ),
                            title = event.info.destinationAddress?.title,
                            subTitle = "${compose.taxiHomeViewModel.cachedServiceType}"
                        )
                    )
                    compose.taxiHomeStateHolder.setAddressMarker(
                        AddressMarkerUiModel(
                            coordinate = com.google.android.gms.maps.model.LatLng(
                                event.info.pickupAddress?.location?.lat ?: 0.0,
                                event.info.pickupAddress?.location?.lon ?: 0.0
                            ),
                            title = event.info.pickupAddress?.title,
                            subTitle = event.info.estimation
                        )
                    )
                    // Price estimates are requested only in the not-yet-started case, after both
                    // markers are placed.
                    compose.taxiHomeViewModel.fetchEstimatedPrices()
                }
                // Route points run through U3() and are mapped to LatLng; a null route list passes
                // null on, as in the Empty case.
                compose.taxiHomeStateHolder.setRoutePoints(event.info.routePoints?.U3()?.map { com.google.android.gms.maps.model.LatLng(it.latitude, it.longitude) })
                // Marks the route drawn, hides the panel and records a last-location time; the
                // redraw branch below does only the first of these.
                compose.taxiHomeViewModel.setDrawn(true)
                compose.taxiHomeStateHolder.setShowPanel(false)
                compose.taxiHomeStateHolder.updateLastLocationTime()
            }
            is TaxiHomeMapEvent.TaxiRouteReDrawing -> {
                // Redrawing updates just the pickup marker, with the estimation as its subtitle,
                // and the route; the destination marker, panel and prices are not touched here.
                compose.taxiHomeStateHolder.setAddressMarker(
                    AddressMarkerUiModel(
                        coordinate = com.google.android.gms.maps.model.LatLng(
                            event.info.pickupAddress?.location?.lat ?: 0.0,
                            event.info.pickupAddress?.location?.lon ?: 0.0
                        ),
                        title = event.info.pickupAddress?.title,
                        subTitle = event.info.estimation
                    )
                )
                compose.taxiHomeStateHolder.setRoutePoints(event.info.routePoints?.U3()?.map { com.google.android.gms.maps.model.LatLng(it.latitude, it.longitude) })
                compose.taxiHomeViewModel.setDrawn(true)
            }
            is TaxiHomeMapEvent.TaxiComingToUser -> {
                // Driver approaching: the distance text is set first, then polling stops and the
                // map resets to show the user marker, with location updates started.
                compose.updateDistanceInfo(event.info.distanceWithUnit)

                compose.pollingTimer?.cancel()
                compose.taxiHomeStateHolder.setShowPanel(false)
                compose.taxiHomeStateHolder.resetMapComponents(true)
                compose.taxiHomeStateHolder.setUserMarkerVisible(true)
                compose.locationService?.startLocationUpdates()
                compose.taxiHomeStateHolder.setSelectedVehicleId(compose.taxiHomeViewModel.selectedVehicleId)

                event.info.run {
                    // The driver marker is set only when both coordinates are present; a null
                    // bearing becomes 0.
                    if (taxiLocationDetail.lat != null && taxiLocationDetail.lon != null) {
                        compose.taxiHomeStateHolder.setSingleDriverDetail(
                            coordinate = com.google.android.gms.maps.model.LatLng(taxiLocationDetail.lat!!, taxiLocationDetail.lon!!),
                            bearing = (bearing ?: 0).toInt(),
                            vehicleId = compose.taxiHomeViewModel.selectedVehicleId
                        )
                    }

                    distance

                    // Seconds become whole minutes: 119 s gives 1, and a null duration gives 0, so
                    // both take the about-to-arrive text below.
                    val estimatedForArrive = if (duration == null) 0 else duration!!.toDuration(DurationUnit.SECONDS).toInt(DurationUnit.MINUTES)

                    // A non-null waiting-trip coordinate selects the another-passenger header,
                    // opens the bottom sheet and passes the coordinate to the state holder; null
                    // picks the header by arrival time.
                    when (val coordinateForOtherPassenger = compose.taxiHomeViewModel.getWaitingTripCoordinate()) {
                        null -> {
                            // At one minute or less, the driver plate is appended to the
                            // about-to-arrive text; longer waits show the coming text without it.
                            compose.binding.headerInfoText.text = if (estimatedForArrive <= 1) {
                                compose.resources.getString(R.string.gthomepage_waiting_trip_taxi_is_about_to_arrive) + " - " + compose.taxiHomeViewModel.driverPlate
                            } else {
                                compose.resources.getString(R.string.gthomepage_waiting_trip_taxi_is_coming)
                            }
                        }
                        else -> {
                            compose.showBottomSheet()
                            compose.taxiHomeStateHolder.setCoordinate(coordinateForOtherPassenger)
                            compose.binding.headerInfoText.text = compose.resources.getString(R.string.gthomepage_waiting_trip_another_passenger)
                        }
                    }

                }
                // This runs after either header branch, so every approach update refreshes the
                // last-location time.
                compose.taxiHomeStateHolder.updateLastLocationTime()
            }
            is TaxiHomeMapEvent.TripVerified -> {
                // Verification swaps the polling timer for the map refresh timer, hides the panel
                // and passes on the selected vehicle.
                compose.pollingTimer?.cancel()

                compose.taxiHomeStateHolder.setShowPanel(false)
                compose.taxiHomeStateHolder.setSelectedVehicleId(compose.taxiHomeViewModel.selectedVehicleId)

                compose.startMapRefreshTimer()
                compose.taxiHomeStateHolder.updateLastLocationTime()
            }
            is TaxiHomeMapEvent.TaxiOnTrip -> {
                compose.pollingTimer?.cancel()
                // Driver details are cleared first; then the selected vehicle's single-driver
                // detail is set from the taxi's position.
                compose.taxiHomeStateHolder.setDriverDetails(null)
                compose.taxiHomeStateHolder.setSelectedVehicleId(compose.taxiHomeViewModel.selectedVehicleId)

                event.info.run {
                    // With both coordinates present, the taxi position drives the driver marker,
                    // with its bearing taken from heading, and the user location; otherwise
                    // neither is updated.
                    if (taxiLocation.lat != null && taxiLocation.lon != null) {
                        compose.taxiHomeStateHolder.setSingleDriverDetail(
                            coordinate = com.google.android.gms.maps.model.LatLng(taxiLocation.lat!!, taxiLocation.lon!!),
                            bearing = heading.toInt(),
                            vehicleId = compose.taxiHomeViewModel.selectedVehicleId
                        )
                        compose.taxiHomeStateHolder.setUserLocation(taxiLocation)
                    }
                }
            }
        }
    }

}
