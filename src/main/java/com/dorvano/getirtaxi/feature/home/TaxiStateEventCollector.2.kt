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
 */
internal class TaxiStateEventCollector(
    private val compose: TaxiHomeFragmentCompose,
) : FlowCollector<TaxiStateEvent> {
    override suspend fun emit(value: TaxiStateEvent) {
        handleStateEvent(value)
    }


    suspend fun handleStateEvent(event: TaxiStateEvent) {
        // Every event except Empty clears the shared search state before its own handling. Empty
        // leaves the search untouched.
        if (event != TaxiStateEvent.Empty) {
            compose.taxiSearchingSharedViewModel.resetSearch()
        }
        when (event) {
            is TaxiStateEvent.TaxiCallCancelled -> {
                compose.dismissSearchingDialog()
                // The blocked-user popup is tracked and shown only when the event carries a prompt
                // model.
                event.promptModel?.let {
                    compose.taxiHomeViewModel.trackUserBlockedPopup()
                    compose.onHandlePrompt(it)
                }
            }

            is TaxiStateEvent.TaxiCancelled -> {
                compose.stopPolling()
                compose.taxiSearchingSharedViewModel.resetSearch()
                // Read once, before any branch below can call setSelectedTripId, so both the rider
                // and driver paths use the same id.
                val selectedTripId = compose.taxiHomeViewModel.selectedTripId
                // One event may carry both a rider cancellation and a driver cancellation, and
                // both are handled in that order.
                event.tripCancelledByUser?.let { cancelledByUser ->
                    when {
                        cancelledByUser.isSearchCancel -> {
                            compose.onSearchCancelled()
                        }

                        else -> {
                            // The cancellation is logged only when both the status and a selected
                            // trip id are present.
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
                            // Rebuilds the vehicle list so only the previously selected vehicle
                            // stays marked as selected.
                            compose.taxiHomeStateHolder.setVehicles(
                                compose.taxiHomeViewModel.vehicles.map {
                                    it.copy(isSelected = it.id == selectedVehicleId)
                                }
                            )
                            // With no fee, no prompt is shown. A positive fee shows the prompt
                            // only when a popup is supplied. A zero or negative fee always shows
                            // it.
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

                // Any visible dialog is closed before the driver or system cancellation updates
                // the screen.
                event.tripCancelled?.let { cancelledByDriver ->
                    compose.dialogFragment?.let { dialog ->
                        if (dialog.isVisible) {
                            dialog.dismiss()
                        }
                    }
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
                            if (selectedTripId != null) {
                                compose.taxiHomeViewModel.setSelectedTripId(selectedTripId)
                            }
                            // A fee that is neither zero nor positive falls through both checks,
                            // so cancelTrip is not called.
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
                                        // A positive unfair fee replaces the cancellation status
                                        // with a fixed reason.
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
                compose.stopPolling()
                // The consumeOnce calls act only once, so the taximeter and location are disabled
                // just on the first qualifying event.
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
                // An empty taxi list switches to the no-driver layout with an error message
                // instead of showing vehicles.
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
                compose.taxiSearchingSharedViewModel.resetSearch()
                compose.pollingTimer?.cancel()
                compose.taxiHomeStateHolder.setDriverDetails(null)
                compose.taxiHomeStateHolder.setSelectedVehicleId(compose.taxiHomeViewModel.selectedVehicleId)
                compose.showPreTripFee(event.info.taxiPreTripDetail)
                compose.showDriverInfo(event.info.taxiDriver)
                compose.updateDestinationInfo()
                compose.updateTripLayout(2)
                compose.taxiHomeViewModel.setTripStatus(1)
                // A waiting trip for another passenger replaces the pickup, address and route
                // markers with that trip's location.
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
                compose.taxiHomeStateHolder.clearDriverLocation()
                compose.binding.headerInfoText.text =
                    compose.resources.getString(R.string.gthomepage_waiting_trip_taxi_is_coming)
            }

            is TaxiStateEvent.EndOfTripCheckout -> {
                compose.stopPolling()
                if (compose.taxiHomeViewModel.consumeOnceToggle())
                    compose.taxiHomeStateHolder.setTaximeterEnabled(false)
                if (compose.taxiHomeViewModel.consumeOncePreTip()) {
                    compose.taxiHomeStateHolder.setLocationEnabled(false)
                }
                compose.taxiHomeViewModel.clearCampaignSelection()

                compose.pollingTimer?.cancel()
                compose.mapRefreshTimer?.cancel()
                // The prompt runs in lifecycleScope, so this handler returns without waiting 1500
                // ms. Trip status 3 is set before the prompt closes. If the lifecycle ends during
                // the delay, the dismiss and finish steps do not run.
                if (!compose.taxiHomeViewModel.tripStarted) {
                    // Show the end-of-trip prompt briefly, then close it and finish the trip
                    compose.lifecycleScope.launch {
                        compose.onHandlePrompt(compose.taxiHomePromptFactory.createPrompt(compose.taxiHomeViewModel.selectedVehicleId))
                        delay(1500)
                        compose.dialogFragment?.dismiss()
                        // The trip is finished only when the event carries a trip id.
                        event.param?.tripId?.let { compose.finishCancelledTrip(it) }
                    }
                }
                compose.taxiHomeViewModel.setTripStatus(3)
            }

            is TaxiStateEvent.EndOfTrip -> {
                compose.stopPolling()
                // The pending prompt must be stored before dismissPendingPrompt runs, since that
                // call follows this assignment.
                compose.pendingPrompt = compose.taxiHomePromptFactory.createPendingPrompt()
                compose.dismissPendingPrompt()
            }

            else -> Unit
        }
    }
}
