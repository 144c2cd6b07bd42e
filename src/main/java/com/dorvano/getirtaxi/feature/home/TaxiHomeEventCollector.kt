/*
 * Each view model event becomes direct calls on the fragment: dialog and sheet states on the state
 * holder, views in the bottom sheet binding, the shared home and searching view models, and
 * location, polling and checkout flows. Events arrive through emit, one at a time in flow order,
 * as the collector the events observer passes to the home event flow. handleHomeEvent separately
 * maps loading and result events onto the shared loading flag and prompts. Besides the state
 * holder, it reads and writes fragment state such as addressSelected, the polling timer and the
 * static polling interval.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.CommonMobileServices
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.getirtaxi.domain.model.address.GeocodingCallFlow
import com.dorvano.getirtaxi.feature.home.event.TaxiHomeEvent
import com.dorvano.getirtaxi.ui.home.HomeBottomSheetState
import com.google.android.gms.maps.model.LatLng
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import kotlinx.coroutines.flow.FlowCollector

// Routes home screen events from the view model to the fragment and its state holder.
class TaxiHomeEventCollector(private val compose: TaxiHomeFragmentCompose) : FlowCollector<TaxiHomeViewModel.Event> {

    private fun clearCampaignPromo(compose: TaxiHomeFragmentCompose) {
        // Passing null to setPromo leaves the promo view showing no campaign.
        compose.binding.bottomSheet.promoView.setPromo(null)
    }


    /**
     * Flow collection calls this for every emitted event in order; all handling is in handleEvent.
     */
    override suspend fun emit(value: TaxiHomeViewModel.Event) {
        handleEvent(value)
    }

    /**
     * No state is kept here; each branch forwards to the fragment, its state holder or view
     * models.
     */
    suspend fun handleEvent(event: TaxiHomeViewModel.Event) {
        when (event) {
            is TaxiHomeViewModel.Event.Dialog.Prompt -> {
                // The searching dialog and any visible dialog fragment are closed first, so the
                // prompt replaces them.
                compose.dismissSearchingDialog()
                if (compose.getDialogFragment()?.isVisible == true) {
                    compose.getDialogFragment()?.dismiss()
                }
                compose.onHandlePrompt(event.promptModel)
            }

            is TaxiHomeViewModel.Event.Dialog.ServiceFeeInfo -> {
                compose.taxiHomeStateHolder.setDialogContent(event.serviceFeeDialogContent)
            }

            is TaxiHomeViewModel.Event.Dialog.SuggestionTaximeter -> {
                // Opened from a suggestion, so fromSuggestBidirectional is true and the button is
                // not highlighted blue.
                compose.taxiHomeStateHolder.setModalBottomSheetState(
                    HomeBottomSheetState.TaximeterBottomSheet(
                        highlightButtonBlue = false,
                        dialogContent = event.model.dialog,
                        fromSuggestBidirectional = true
                    )
                )
            }

            is TaxiHomeViewModel.Event.Dialog.SuggestionPreTip -> {
                // Unlike the taximeter suggestion, the searching dialog is dismissed before this
                // tip sheet opens.
                compose.dismissSearchingDialog()
                compose.taxiHomeStateHolder.setModalBottomSheetState(
                    HomeBottomSheetState.TipBottomSheet(
                        dialogContent = event.dialogContent,
                        fromSuggestBidirectional = true
                    )
                )
            }

            is TaxiHomeViewModel.Event.Dialog.SuggestionBoth -> {
                // When both features are suggested, a single combined sheet is shown after
                // dismissing the searching dialog.
                compose.dismissSearchingDialog()
                compose.taxiHomeStateHolder.setModalBottomSheetState(
                    HomeBottomSheetState.SuggestFeaturesBottomSheet(
                        dialogContent = event.dialogContent
                    )
                )
            }

            is TaxiHomeViewModel.Event.Dialog.GsmUpdate -> {
                compose.dismissSearchingDialog()
                compose.showClickableContentDialog(event.dialog)
            }


            is TaxiHomeViewModel.Event.Action.SocketConnected -> {
                // The cancel button is enabled only while a searching dialog exists; with none,
                // this event changes nothing.
                if(compose.searchingDialog != null) {
                    compose.getTaxiSearchingSharedViewModel().setCancelButtonEnabled(true)
                }
            }

            is TaxiHomeViewModel.Event.Dialog.FindNewTrip -> {
                // The searching state is reset to idle before the prompt is handled.
                compose.getTaxiSearchingSharedViewModel().resetToIdle()
                compose.onHandlePrompt(event.promptModel)
            }

            // Accepted with no action here, as are the live location events and DriversFound
            // below.
            TaxiHomeViewModel.Event.Action.ShowMarkerLoading -> {}

            TaxiHomeViewModel.Event.Action.RemoveAllTaxiMarkers -> {
                // Clearing driver details to null is how every taxi marker is removed.
                compose.taxiHomeStateHolder.setDriverDetails(null)
            }

            TaxiHomeViewModel.Event.Action.CallTaxiDriversAndRestartPolling -> {
                compose.callTaxiDrivers()
            }

            TaxiHomeViewModel.Event.Action.StartDrawingRouteProcess -> {
                // The layout is updated before handleTripStart runs.
                compose.updateTripLayout(1)
                compose.taxiHomeViewModel.handleTripStart(false)
            }

            TaxiHomeViewModel.Event.Action.NeedLocationPermission -> {
                compose.requestLocationPermission()
            }

            TaxiHomeViewModel.Event.Action.ClearCampaignSelection -> {
                with(compose) {
                    // post queues the clearing on the promo view's message queue, so it runs after
                    // work already queued there rather than inside this call.
                    binding.bottomSheet.promoView.post {
                        clearCampaignPromo(compose)
                    }
                }
            }

            is TaxiHomeViewModel.Event.Action.SetCampaignSelection -> {
                // Only id, title and image are copied into the CampaignBO shown by the promo view.
                compose.binding.bottomSheet.promoView.setPromo(
                    CampaignBO(
                        id = event.campaign.id,
                        title = event.campaign.title,
                        image = event.campaign.image
                    )
                )
            }

            is TaxiHomeViewModel.Event.Action.UpdateLiveLocationDirection -> {}
            TaxiHomeViewModel.Event.Action.ActivateLiveLocation -> {}

            is TaxiHomeViewModel.Event.Action.TaxiSearching -> {
                // A searching event only starts a geocoding call, built with fixed arguments.
                compose.taxiHomeViewModel.makeGeocodingCall(
                    geocodingCallFlow = GeocodingCallFlow(3, null)
                )
            }

            TaxiHomeViewModel.Event.Action.SetSearchStateIdle -> {
                // The dialog is dismissed and the shared searching state reset together, keeping
                // the two in step.
                compose.dismissSearchingDialog()
                compose.getTaxiSearchingSharedViewModel().resetToIdle()
            }

            is TaxiHomeViewModel.Event.Dialog.PreTipSelectCard -> {
                // Both pre-tip prompts use handlePrompt with the flag set to true, unlike the
                // other prompts, which use onHandlePrompt.
                compose.handlePrompt(event.promptModel, true)
            }

            is TaxiHomeViewModel.Event.Dialog.PreTipUpdateTip -> {
                // Unlike SuggestionPreTip, fromSuggestBidirectional is not passed here.
                compose.taxiHomeStateHolder.setModalBottomSheetState(
                    newState = HomeBottomSheetState.TipBottomSheet(
                        dialogContent = event.message
                    )
                )
            }

            is TaxiHomeViewModel.Event.Dialog.PreTipCashToCard -> {
                compose.handlePrompt(event.promptModel, true)
            }

            is TaxiHomeViewModel.Event.Action.DriversFound -> {}

            is TaxiHomeViewModel.Event.Action.DriversFoundWithEta -> {
                // The prompt and estimation times are applied before the driver list is examined.
                compose.onHandlePrompt(event.promptModel)
                compose.taxiHomeStateHolder.setEstimationTimes(
                    estimationTimes = event.estimationTimes
                )
                // Only an empty list counts as no drivers; a null list takes the else branch and
                // is passed to setDriverDetails as is.
                if (event.drivers?.size == 0) {
                    compose.taxiHomeStateHolder.onNoDriversAround(
                        hasLocationPermission = compose.taxiHomeViewModel.getHasLocationPermission()
                    )
                } else {
                    compose.taxiHomeStateHolder.setDriverDetails(
                        drivers = event.drivers
                    )
                    // During an active search, the pickup marker is rebuilt from the current
                    // address, or skipped when that address, its location, lat or lon is null.
                    if(compose.taxiHomeViewModel.isSearchActive()) {
                        val location = compose.taxiHomeViewModel.getCurrentAddress()?.location
                        val lat = location?.lat
                        val lng = location?.lon
                        if (lat != null && lng != null) {
                            compose.taxiHomeStateHolder.updatePickupMarker(
                                AddressMarkerUiModel(
                                    latLng = LatLng(lat, lng),
                                    description = compose.taxiHomeViewModel.getCurrentAddress()?.title,
                                    addressTypeIndicator = compose.taxiHomeViewModel.getCachedServiceType().toString()
                                )
                            )
                        }
                    } else {
                        // Outside a search, the existing marker is refreshed, and the messages are
                        // cleared and the panel shown only when location permission is held.
                        compose.taxiHomeStateHolder.refreshPickupMarker()
                        if (compose.taxiHomeViewModel.getHasLocationPermission()) {
                            compose.taxiHomeStateHolder.setErrorMessage(message = null)
                            compose.taxiHomeStateHolder.setInfoMessage(message = null)
                            compose.taxiHomeStateHolder.setShowPanel(show = true)
                        }
                    }
                    // A null vehicleId leaves the current selection unchanged.
                    if (event.vehicleId != null) {
                        compose.taxiHomeStateHolder.setSelectedVehicleId(
                            vehicleId = event.vehicleId
                        )
                    }
                }
            }

            is TaxiHomeViewModel.Event.Action.AddressSelection -> {
                val requiredGeoCoding = event.input.geoCodingNeeded
                compose.requestAddressSelection(event.input.type, requiredGeoCoding)
            }

            is TaxiHomeViewModel.Event.Action.EnableTaximeter -> {
                // The whole event is stored on the state holder.
                compose.taxiHomeStateHolder.setTaximeterEvent(
                    taximeterEvent = event
                )
            }

            TaxiHomeViewModel.Event.Action.DisableTaximeter -> {
                // Disabling the taximeter is expressed as marking the taxi unavailable.
                compose.taxiHomeStateHolder.setTaxiAvailable(
                    available = false
                )
            }

            is TaxiHomeViewModel.Event.Action.LocationIsFunctional -> {
                with(compose.taxiHomeViewModel) {
                    // The last known location is always fetched; the last location time is updated
                    // only when permission is held and the event came from opening location
                    // services.
                    fetchLastKnownLocation()
                    if (this.getHasLocationPermission() && event.fromOpenLocationServices) {
                        compose.taxiHomeStateHolder.updateLastLocationTime()
                    }
                }
            }

            is TaxiHomeViewModel.Event.Action.GetLastKnownLocationSuccess -> {
                with(compose.taxiHomeViewModel) {
                    // With permission the location service is bound; without it, the info message
                    // is cleared and the idle state shown.
                    if (this.getHasLocationPermission()) {
                        compose.bindLocationService()
                    } else {
                        compose.taxiHomeStateHolder.setInfoMessage(null)
                        compose.showIdleState()
                    }

                    // Set to granted in both branches once a last known location has arrived.
                    updateLocationGranted(true)
                    val lat = event.locationDetail.lat
                    val lon = event.locationDetail.lon
                    // The user marker is placed only when both coordinates are present.
                    if (lat != null && lon != null) {
                        compose.taxiHomeStateHolder.setUserMarkerState(
                            latLng = LatLng(lat, lon),
                            isTripPhaseTwo = compose.taxiHomeViewModel.isTripPhaseTwo()
                        )
                    }

                    // While addressSelected is true, this result does not overwrite the user
                    // location; resetting the flag means the skip applies to a single result.
                    if (!compose.addressSelected) {
                        compose.taxiHomeStateHolder.setUserLocation(
                            userLocation = event.locationDetail
                        )
                    }
                    compose.addressSelected = false
                    compose.taxiHomeStateHolder.setInfoMessage(null)
                }
            }

            is TaxiHomeViewModel.Event.Action.GetLastKnownLocationFailed -> {
                // Failure still binds the location service, with no permission check.
                compose.bindLocationService()
            }

            is TaxiHomeViewModel.Event.Action.LocationIsNotFunctional -> {
                // Shows the no-location message, keeps the given location and hides the panel;
                // LocationIsNotGranted below is handled the same way.
                compose.taxiHomeStateHolder.setInfoMessage(
                    message = compose.getString(R.string.gthomepage_no_location_pin)
                )
                compose.taxiHomeStateHolder.setUserLocation(
                    userLocation = event.locationDetail
                )
                compose.taxiHomeStateHolder.setShowPanel(
                    show = false
                )
                compose.taxiHomeViewModel.trackLocationWarningShown()
            }

            is TaxiHomeViewModel.Event.Action.LocationIsNotGranted -> {
                compose.taxiHomeStateHolder.setInfoMessage(
                    message = compose.getString(R.string.gthomepage_no_location_pin)
                )
                compose.taxiHomeStateHolder.setUserLocation(
                    userLocation = event.locationDetail
                )
                compose.taxiHomeStateHolder.setShowPanel(
                    show = false
                )
                compose.taxiHomeViewModel.trackLocationWarningShown()
            }

            is TaxiHomeViewModel.Event.Action.LocationOnSettingChangeRequired -> {
                // The services error is shown and the panel hidden. The resolvable is then
                // launched as an intent sender request so the location settings change can be
                // resolved.
                compose.taxiHomeStateHolder.setErrorMessage(
                    message = compose.getString(R.string.gthomepage_no_location_services_pin)
                )
                compose.taxiHomeStateHolder.setShowPanel(
                    show = false
                )
                compose.intentSenderLauncher.launch(CommonMobileServices.buildIntentSenderRequest(event.resolvable))
            }

            is TaxiHomeViewModel.Event.Action.TaximeterApproximateFee -> {
                val bottomSheetBinding = compose.binding.bottomSheet
                val fee = event.fee
                // isBlank treats "" and "  " alike and hides the label; e.g. "120" shows it and
                // sets the amount text, which keeps its last value while hidden.
                if (!fee.isBlank()) {
                    bottomSheetBinding.textApproximateFee.setVisible()
                    bottomSheetBinding.approximateFeeAmount.text = fee
                } else {
                    bottomSheetBinding.textApproximateFee.setGone()
                }
            }

            is TaxiHomeViewModel.Event.Action.PollingIntervalsRetrieved -> {
                // The old timer is cancelled first so it does not keep firing at the previous
                // interval after the restart.
                compose.pollingTimer?.cancel()
                // Stored on the companion in milliseconds: a driverInterval of 5 becomes 5000L.
                TaxiHomeFragmentCompose.pollingIntervalMs = event.intervalInfo.driverInterval * 1000L
                compose.restartPolling()
            }

            is TaxiHomeViewModel.Event.Action.PendingPaymentAvailable -> {
                compose.handlePendingPaymentAvailable(event)
            }

            is TaxiHomeViewModel.Event.Action.PendingPaymentDetailRetrieved -> {
                // Checkout opens only when a trip id is present.
                event.tripId?.let { compose.openCheckout(it, event.pendingPaymentDetail) }
            }

            is TaxiHomeViewModel.Event.Action.TripUpdated -> {
                // A null willRouteDrawing does nothing; true starts the map refresh timer and
                // hides the destination info, false updates that info.
                event.willRouteDrawing?.let { isRouteDrawing ->
                    if (isRouteDrawing) {
                        compose.startMapRefreshTimer()
                        compose.binding.bottomSheet.includeDestinationLocationSummary.destinationLocationInfo.setGone()
                    } else {
                        compose.updateDestinationInfo()
                    }
                }
            }

            is TaxiHomeViewModel.Event.Action.RedirectTaxiSearchingDialog -> {
                compose.getTaxiSearchingSharedViewModel().callTaxiSearching(
                    locationText = event.locationText,
                    restoredFlow = event.isRestore
                )
            }

            is TaxiHomeViewModel.Event.Action.RedirectAddressSelection -> {
                // A null address type is ignored.
                event.type?.let {
                    compose.openAddressSelection(addressTypeInd = it)
                }
            }

            is TaxiHomeViewModel.Event.Action.UserLocationUpdated -> {
                val latitude = event.latLon.latitude
                val longitude = event.latLon.longitude
                compose.taxiHomeStateHolder.setUserMarkerState(LatLng(latitude, longitude))
            }

        }
    }

    /**
     * Maps TaxiHomeEvent states onto the shared loading flag and prompts.
     */
    suspend fun handleHomeEvent(event: TaxiHomeEvent) {
        when (event) {
            is TaxiHomeEvent.Idle -> {
                compose.getTaxiHomeSharedViewModel().setLoading(false)
            }

            is TaxiHomeEvent.Loading -> {
                compose.getTaxiHomeSharedViewModel().setLoading(true)
            }

            is TaxiHomeEvent.Success -> {
                compose.onHandlePrompt(event.promptModel)
                // After a success prompt, the polling intervals are fetched.
                compose.taxiHomeViewModel.fetchPollingIntervals()
            }

            is TaxiHomeEvent.Failure -> {
                compose.onHandlePrompt(event.promptModel)
            }
        }
    }

}
