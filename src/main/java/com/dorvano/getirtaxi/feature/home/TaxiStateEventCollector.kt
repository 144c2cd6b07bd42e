/*
 * Turns taxi state events into UI changes in two parallel ways. The collector class works through
 * its compose reference: the state holder, the shared search view model and the home view model.
 * The private extension does matching work on a TaxiHomeFragment through view bindings, the map
 * helper, the route controller and adapters. Both first reset search or route state for every
 * event except Empty, then branch on the event type. Cancellation branches split into rider,
 * driver and system cases, log the cancellation only when both a status and a trip id exist, apply
 * trip state 6 and choose which cancel prompt to open.
 */
package com.dorvano.getirtaxi.feature.home

import androidx.lifecycle.lifecycleScope

import com.dorvano.R
import com.dorvano.getirtaxi.domain.model.trip.CancelTripScenario
import com.dorvano.getirtaxi.feature.home.event.TaxiStateEvent
import com.dorvano.getirtaxi.ui.home.model.VehicleUiModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Applies each taxi state event from the view model to the fragment's UI. Events are handled one
 * at a time because collection waits for emit to return.
 * Forwards every state event to the fragment's handler, so events are handled one at a time in the
 * order the flow emits them.
 */
internal class TaxiStateEventCollector(
    private val compose: TaxiHomeFragmentCompose,
) : FlowCollector<TaxiStateEvent> {
    override suspend fun emit(value: TaxiStateEvent) {
        handleStateEvent(value)
    }


    /**
     * Can also be called directly instead of through emit. Event types with no branch of their
     * own, such as Empty, fall into the final else and change nothing.
     */
    suspend fun handleStateEvent(event: TaxiStateEvent) {
        // Every event except Empty clears the shared search state before its branch runs, so Empty
        // leaves the UI completely untouched.
        if (event != TaxiStateEvent.Empty) {
            compose.taxiSearchingSharedViewModel.resetSearch()
        }
        when (event) {
            is TaxiStateEvent.TaxiCallCancelled -> {
                // The searching dialog is always closed; the blocked-user popup is tracked and
                // shown only when the event carries a prompt model.
                compose.dismissSearchingDialog()
                event.promptModel?.let {
                    compose.taxiHomeViewModel.trackUserBlockedPopup()
                    compose.onHandlePrompt(it)
                }
            }

            is TaxiStateEvent.TaxiCancelled -> {
                compose.stopPolling()
                compose.taxiSearchingSharedViewModel.resetSearch()
                // Read once, after the search reset, and shared by the rider, driver and system
                // cases below; it may be null, in which case logging and re-storing the id are
                // skipped.
                val selectedTripId = compose.taxiHomeViewModel.selectedTripId
                // A rider event that is a search cancel only notifies the fragment; any other
                // rider cancellation logs, applies trip state 6, remarks the vehicle list and may
                // open the cancel prompt.
                event.tripCancelledByUser?.let { cancelledByUser ->
                    when {
                        cancelledByUser.isSearchCancel -> {
                            compose.onSearchCancelled()
                        }

                        else -> {
                            // Logging needs both a status and a selected trip id; if either is
                            // null it is skipped without error.
                            cancelledByUser.cancelTripDetail.status?.let {
                                if (selectedTripId != null) {
                                    compose.taxiHomeViewModel.logOrderCancelled(
                                        selectedTripId,
                                        "RIDER",
                                        it
                                    )
                                }
                            }
                            compose.applyTripState(6)
                            val selectedVehicleId = compose.taxiHomeViewModel.selectedVehicleId
                            // Rebuilds the vehicle list so that only the vehicle whose id equals
                            // the selected id is marked. For example, with ids 1, 2 and 3 and
                            // selected id 2, only the second copy gets isSelected true. If no id
                            // matches, none is marked.
                            compose.taxiHomeStateHolder.setVehicles(
                                compose.taxiHomeViewModel.vehicles.map {
                                    it.copy(isSelected = it.id == selectedVehicleId)
                                }
                            )
                            // With no fee, no prompt opens. If the fee's toInt value is above
                            // zero, for example 5, the prompt opens only when the cancel detail
                            // has a popup, and the trip id is stored again first. Zero or less
                            // opens the prompt directly.
                            cancelledByUser.cancelTripDetail.fee?.let { fee ->
                                if (fee.toInt() > 0) {
                                    cancelledByUser.cancelTripDetail.popup?.let {
                                        if (selectedTripId != null) {
                                            compose.taxiHomeViewModel.setSelectedTripId(
                                                selectedTripId
                                            )
                                        }
                                        compose.showCancelTripPrompt(
                                            CancelTripScenario(
                                                "RIDER",
                                                true
                                            ),
                                            selectedTripId
                                        )
                                    }
                                } else {
                                    compose.showCancelTripPrompt(
                                        CancelTripScenario(
                                            "RIDER",
                                            true
                                        ),
                                        selectedTripId
                                    )
                                }
                            }
                        }
                    }
                }

                // Driver or system cancellation: any dialog that is currently visible is dismissed
                // before the case is chosen.
                event.tripCancelled?.let { cancelledByDriver ->
                    compose.dialogFragment?.let { dialog ->
                        if (dialog.isVisible) {
                            dialog.dismiss()
                        }
                    }
                    // cancelledBy values other than DRIVER and SYSTEM reach the else branch, so
                    // only the dialog dismissal above takes effect.
                    when (cancelledByDriver.cancelledBy) {
                        "DRIVER" -> {
                            cancelledByDriver.status?.let {
                                if (selectedTripId != null) {
                                    compose.taxiHomeViewModel.logOrderCancelled(
                                        selectedTripId,
                                        "DRIVER",
                                        it
                                    )
                                }
                            }
                            compose.applyTripState(6)
                            // The trip id is stored again before the cancel flow opens, but only
                            // if it was non-null.
                            if (selectedTripId != null) {
                                compose.taxiHomeViewModel.setSelectedTripId(selectedTripId)
                            }
                            // A plain let runs regardless of the fee's value. A zero fee opens the
                            // cancel flow with the trip's own status, and a positive fee uses the
                            // unfair_cancellation reason instead. Zero is tested first; if neither
                            // check is true, no cancel flow opens.
                            cancelledByDriver.unfairCancellationFee.let { unfairCancellationFee ->
                                when {
                                    compose.taxiHomeViewModel.isFeeZero(unfairCancellationFee) -> {
                                        compose.cancelTrip(
                                            CancelTripScenario(
                                                "DRIVER",
                                                false
                                            ),
                                            selectedTripId,
                                            cancelledByDriver.status
                                        )
                                    }

                                    compose.taxiHomeViewModel.isFeePositive(unfairCancellationFee) -> {
                                        compose.cancelTrip(
                                            CancelTripScenario(
                                                "DRIVER",
                                                false
                                            ),
                                            selectedTripId,
                                            "unfair_cancellation"
                                        )
                                    }
                                }
                            }
                        }

                        "SYSTEM" -> {
                            // A system cancellation logs and applies state 6 like the driver case,
                            // but asks the view model for the trip-ended dialog instead of opening
                            // the cancel flow.
                            cancelledByDriver.status?.let {
                                if (selectedTripId != null) {
                                    compose.taxiHomeViewModel.logOrderCancelled(
                                        selectedTripId,
                                        "SYSTEM",
                                        it
                                    )
                                }
                            }
                            compose.applyTripState(6)
                            compose.taxiHomeViewModel.showTripEndedBySystemDialog()
                        }

                        else -> Unit
                    }

                }

            }

            is TaxiStateEvent.OnTrip -> {
                // When consumeOnceToggle returns true, the taximeter option is disabled in the
                // state holder; when consumeOncePreTip returns true, the location option is
                // disabled. Each call is made on every OnTrip event.
                compose.stopPolling()
                if (compose.taxiHomeViewModel.consumeOnceToggle())
                    compose.taxiHomeStateHolder.setTaximeterEnabled(false)
                if (compose.taxiHomeViewModel.consumeOncePreTip()) {
                    compose.taxiHomeStateHolder.setLocationEnabled(false)
                }
                compose.dialogFragment?.let {
                    if (it.isVisible) {
                        it.dismiss()
                    }
                }

                // The polling timer and old driver details are cleared before the new driver info
                // is shown, layout 3 is applied and trip status 2 is set.
                compose.pollingTimer?.cancel()
                compose.taxiHomeStateHolder.setDriverDetails(null)
                compose.taxiHomeStateHolder.setUserMarkerVisible(false)
                compose.showDriverInfo(event.info.taxiDriver)
                compose.updateTripLayout(3)
                compose.taxiHomeViewModel.setTripStatus(2)
                compose.taxiHomeStateHolder.updateLastLocationTime()
            }

            is TaxiStateEvent.TaxiIdle -> {
                compose.stopPolling()
                // An empty taxi list shows the no-driver string and applies layout 5. Otherwise
                // the list is marked against the selected vehicle id, as in the rider
                // cancellation, and layout 7 is applied.
                if (event.info.taxiList.isEmpty()) {
                    compose.taxiHomeStateHolder.setErrorMessage(compose.getString(R.string.gtmaps_no_driver_around))
                    compose.updateTripLayout(5)
                } else {
                    val selectedId = compose.taxiHomeViewModel.selectedVehicleId
                    compose.taxiHomeStateHolder.setVehicles(
                        event.info.taxiList.map { vehicle ->
                            vehicle.copy(isSelected = vehicle.id == selectedId)
                        }
                    )
                    compose.updateTripLayout(7)
                }
            }

            is TaxiStateEvent.WaitingTaxi -> {
                // Clears the search state again, after the reset at the top, then stops polling
                // and drops old driver details before the waiting-trip details are filled in.
                compose.taxiSearchingSharedViewModel.resetSearch()
                compose.pollingTimer?.cancel()
                compose.taxiHomeStateHolder.setDriverDetails(null)
                compose.taxiHomeStateHolder.setSelectedVehicleId(compose.taxiHomeViewModel.selectedVehicleId)
                compose.showPreTripFee(event.info.taxiPreTripDetail)
                compose.showDriverInfo(event.info.taxiDriver)
                compose.updateDestinationInfo()
                compose.updateTripLayout(2)
                compose.taxiHomeViewModel.setTripStatus(1)
                // Only when the event carries a waiting-trip location are the address marker,
                // pickup marker and route cleared, the bottom sheet shown and the header switched
                // to the another-passenger text; otherwise the header is left unchanged.
                event.info.waitingTrip?.let {
                    compose.taxiHomeStateHolder.setAddressMarker(null)
                    compose.taxiHomeStateHolder.updatePickupMarker(null)
                    compose.taxiHomeStateHolder.setRoutePoints(null)
                    compose.showBottomSheet()
                    compose.taxiHomeStateHolder.setWaitingTripLocation(it)
                    compose.binding.headerInfoText.text =
                        compose.resources.getString(R.string.gthomepage_waiting_trip_another_passenger)
                }
                compose.taxiHomeStateHolder.updateLastLocationTime()
            }

            is TaxiStateEvent.Converted -> {
                // Drops the stored driver location and switches the header to the taxi-is-coming
                // text; no search reset or polling change beyond the shared reset at the top.
                compose.taxiHomeStateHolder.clearDriverLocation()
                compose.binding.headerInfoText.text =
                    compose.resources.getString(R.string.gthomepage_waiting_trip_taxi_is_coming)
            }

            is TaxiStateEvent.EndOfTripCheckout -> {
                // Repeats the OnTrip option checks, then clears the campaign and stops both the
                // polling and map refresh timers.
                compose.stopPolling()
                if (compose.taxiHomeViewModel.consumeOnceToggle())
                    compose.taxiHomeStateHolder.setTaximeterEnabled(false)
                if (compose.taxiHomeViewModel.consumeOncePreTip()) {
                    compose.taxiHomeStateHolder.setLocationEnabled(false)
                }
                compose.taxiHomeViewModel.clearCampaignSelection()

                compose.pollingTimer?.cancel()
                compose.mapRefreshTimer?.cancel()
                // Runs only when the view model reports that the trip has not started. The
                // coroutine is tied to the fragment's lifecycle and is cancelled with it. launch
                // returns at once, so trip status 3 is set before the 1500 ms wait ends. Whatever
                // dialogFragment is set at that moment is dismissed, and the trip is finished only
                // if the event carries a trip id.
                if (!compose.taxiHomeViewModel.tripStarted) {
                    // Show the end-of-trip prompt briefly, then close it and finish the trip
                    compose.lifecycleScope.launch {
                        compose.onHandlePrompt(compose.taxiHomePromptFactory.createPrompt(compose.taxiHomeViewModel.selectedVehicleId))
                        delay(1500)
                        compose.dialogFragment?.dismiss()
                        event.param?.tripId?.let { compose.finishCancelledTrip(it) }
                    }
                }
                compose.taxiHomeViewModel.setTripStatus(3)
            }

            is TaxiStateEvent.EndOfTrip -> {
                compose.stopPolling()
                // The pending prompt is assigned before dismissPendingPrompt is called.
                compose.pendingPrompt = compose.taxiHomePromptFactory.createPendingPrompt()
                compose.dismissPendingPrompt()
            }

            else -> Unit
        }
    }
}

/**
 * Does the same branching as handleStateEvent, but on the fragment's views. Every event except
 * Empty resets the route controller first, and Empty has its own do-nothing branch.
 */
private suspend fun TaxiHomeFragment.handleTaxiStateEvent(event: TaxiStateEvent) {

    if (event != TaxiStateEvent.Empty) {
        routeController.reset()
    }

    when (event) {

        is TaxiStateEvent.Empty -> Unit

        is TaxiStateEvent.TaxiCallCancelled -> {
            dismissSearchingDialog()
            if (event.promptModel != null) {
                taxiHomeViewModel.trackUserBlockedPopup()
                onHandlePrompt(event.promptModel)
            }
        }

        is TaxiStateEvent.TaxiCancelled -> {
            // The route controller is reset a second time here, after the map state is reset.
            resetMapState()
            routeController.reset()
            val tripId = taxiHomeViewModel.tripId
            // Inside apply, the rider cancellation is the receiver. A search cancel only resets
            // trip state; otherwise the cancellation is logged, state 6 is applied and the fee
            // rules below choose the prompt.
            event.tripCancelledByUser?.apply {
                if (this.isSearchCancel) {
                    resetTripState()
                } else {
                    cancelTripDetail.status?.let {
                        if (tripId != null) {
                            taxiHomeViewModel.logOrderCancelled(tripId, "RIDER", it)
                        }
                    }
                    onTripStateChanged(6)
                    if (!isSearchCancel) {
                        cancelTripDetail.fee?.let {
                            // The fee rules match the collector: a positive fee needs a popup and
                            // stores the trip id first, while zero or less opens the prompt
                            // directly.
                            if (it.toInt() > 0) {
                                if (this.cancelTripDetail.popup != null) {
                                    tripId?.let {
                                        taxiHomeViewModel.selectedTripId = it
                                    }
                                    openTripCancel(CancelTripScenario("RIDER", true), tripId)
                                }
                            } else {
                                openTripCancel(CancelTripScenario("RIDER", true), tripId)
                            }
                        }
                    }
                }
            }
            event.tripCancelled?.apply {
                if (dialogFragment?.isVisible == true) {
                    dialogFragment?.dismiss()
                }
                // There is no else branch, so cancelledBy values other than DRIVER and SYSTEM do
                // nothing beyond the dialog dismissal.
                when (this.cancelledBy) {
                    "DRIVER" -> {
                        this.status?.let {
                            if (tripId != null) {
                                taxiHomeViewModel.logOrderCancelled(tripId, "DRIVER", it)
                            }
                        }
                        onTripStateChanged(6)
                        tripId?.let {
                            taxiHomeViewModel.selectedTripId = tripId
                        }
                        val fee = this.unfairCancellationFee
                        when {
                            // Zero is tested before positive. If the fee matches neither, no
                            // cancel screen opens.
                            taxiHomeViewModel.isFeeZero(fee) -> openTripCancel(CancelTripScenario("DRIVER", false), tripId, this.status)
                            taxiHomeViewModel.isFeePositive(fee) -> openTripCancel(CancelTripScenario("DRIVER", false), tripId, "unfair_cancellation")
                        }
                    }
                    "SYSTEM" -> {
                        this.status?.let {
                            if (tripId != null) {
                                taxiHomeViewModel.logOrderCancelled(tripId, "SYSTEM", it)
                            }
                        }
                        onTripStateChanged(6)
                        taxiHomeViewModel.showTripEndedBySystemDialog()
                    }
                }
            }
        }

        is TaxiStateEvent.OnTrip -> {
            resetMapState()
            // Here the consume checks uncheck the bottom sheet's toggle and pre-tip options,
            // rather than setting state-holder flags.
            if (taxiHomeViewModel.consumeOnceToggle()) {
                binding.taxiBottomSheet.toggleOption.setChecked(false)
            }
            if (taxiHomeViewModel.consumeOncePreTip()) {
                binding.taxiBottomSheet.preTipOption.setChecked(false)
            }
            if (dialogFragment?.isVisible == true) {
                dialogFragment?.dismiss()
            }
            pollingTimer?.cancel()
            mapHelper.clearNearbyTaxis()
            showDriverInfo(event.info.taxiDriver)
            handleTripState(3)
            taxiHomeViewModel.setTripStatus(2)
        }

        is TaxiStateEvent.TaxiIdle -> {
            resetMapState()
            if (event.info.taxiList.isEmpty()) {
                // The no-driver text comes from the event itself, not from a string resource.
                binding.taxiBottomSheet.noDriverText.text = event.info.noDriverMessage
                handleTripState(5)
            } else {
                // A new mutable copy of the taxi list is submitted, then layout 7 and the search
                // state are shown.
                taxiSelectionAdapter.submitList(event.info.taxiList.toMutableList())
                handleTripState(7)
                showTaxiSearchState()
            }
        }

        is TaxiStateEvent.WaitingTaxi -> {
            routeController.reset()
            pollingTimer?.cancel()
            mapHelper.clearNearbyTaxis()
            selectVehicle(taxiHomeViewModel.selectedVehicleId)
            showPreTripFee(event.info.taxiPreTripDetail)
            showDriverInfo(event.info.taxiDriver)
            updateDestinationInfo()
            handleTripState(2)
            taxiHomeViewModel.setTripStatus(
                1
            )
            // Only for a waiting trip are the route, markers and driver marker cleared, the sheet
            // collapsed, the map moved to that location and the another-passenger text set.
            event.info.waitingTrip?.apply {
                mapHelper.clearRoute()
                mapHelper.clearPickupMarker()
                mapHelper.clearDestinationMarker()
                collapseBottomSheet()
                mapHelper.clearDriverMarker()
                moveMapTo(this)
                binding.waitingTripText.text = requireContext().getText(R.string.gthomepage_waiting_trip_another_passenger)
            }
            // The camera is updated whether or not there is a waiting trip.
            mapHelper.updateCamera()
        }

        is TaxiStateEvent.Converted -> {
            mapHelper.showConvertedTrip()
            binding.waitingTripText.text = requireContext().getText(R.string.gthomepage_waiting_trip_taxi_is_coming)
        }

        is TaxiStateEvent.EndOfTripCheckout -> {
            resetMapState()
            if (taxiHomeViewModel.consumeOnceToggle()) {
                binding.taxiBottomSheet.toggleOption.setChecked(false)
            }
            if (taxiHomeViewModel.consumeOncePreTip()) {
                binding.taxiBottomSheet.preTipOption.setChecked(false)
            }
            taxiHomeViewModel.clearCampaignSelection()
            pollingTimer?.cancel()
            refreshTimer?.cancel()
            if (taxiHomeViewModel.tripStarted.not()) {
                // Runs in its own lifecycle-scoped coroutine, so trip status 3 is set without
                // waiting for the checkout steps.
                lifecycleScope.launch { runEndOfTripCheckout(event) }
            }
            taxiHomeViewModel.setTripStatus(3)
        }

        is TaxiStateEvent.EndOfTrip -> {
            resetMapState()
            // A new pending payment prompt is created before the prompts are dismissed.
            pendingPaymentPrompt = promptFactory.create()
            dismissPrompts()
        }
    }
}
