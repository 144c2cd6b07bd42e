package com.dorvano.getirtaxi.feature.home

import androidx.lifecycle.lifecycleScope
import com.dorvano.R
import com.dorvano.getirtaxi.domain.model.trip.CancelTripScenario
import com.dorvano.getirtaxi.feature.home.event.TaxiStateEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Forwards every state event to the fragment's handler, so events are handled one at a time in the
 * order the flow emits them.
 */
class TaxiStateEventCollector(private val fragment: TaxiHomeFragment) : FlowCollector<TaxiStateEvent> {

    override suspend fun emit(value: TaxiStateEvent) = fragment.handleTaxiStateEvent(value)
}

private suspend fun TaxiHomeFragment.handleTaxiStateEvent(event: TaxiStateEvent) {

    // Every event except Empty clears the drawn route first, so each branch starts without the
    // previous state's route.
    if (event != TaxiStateEvent.Empty) {
        routeController.reset()
    }

    when (event) {

        is TaxiStateEvent.Empty -> Unit

        is TaxiStateEvent.TaxiCallCancelled -> {
            dismissSearchingDialog()
            // The blocked-user popup is tracked and shown only when the cancellation carries a
            // prompt; otherwise only the searching dialog closes.
            if (event.promptModel != null) {
                taxiHomeViewModel.trackUserBlockedPopup()
                onHandlePrompt(event.promptModel)
            }
        }

        is TaxiStateEvent.TaxiCancelled -> {
            resetMapState()
            routeController.reset()
            val tripId = taxiHomeViewModel.tripId
            // A rider cancellation during search only resets the trip state; a later one is
            // logged, changes the trip state and may open the cancel screen.
            event.tripCancelledByUser?.apply {
                if (this.isSearchCancel) {
                    resetTripState()
                } else {
                    // The cancellation is logged only when both a status and a current trip id
                    // exist.
                    cancelTripDetail.status?.let {
                        if (tripId != null) {
                            taxiHomeViewModel.logOrderCancelled(tripId, "RIDER", it)
                        }
                    }
                    onTripStateChanged(6)
                    if (!isSearchCancel) {
                        // With a null fee the cancel screen never opens; a positive fee opens it
                        // only when a popup is present, and a zero or negative fee opens it
                        // directly.
                        cancelTripDetail.fee?.let {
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
            // A visible dialog is closed before the driver or system cancellation is shown.
            event.tripCancelled?.apply {
                if (dialogFragment?.isVisible == true) {
                    dialogFragment?.dismiss()
                }
                // Any other cancelledBy value does nothing beyond closing the dialog.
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
                        // A zero fee opens the cancel screen with the trip status and a positive
                        // fee with "unfair_cancellation"; any other fee opens nothing.
                        when {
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
            // An empty taxi list shows the event's no-driver message instead of the selection
            // list.
            if (event.info.taxiList.isEmpty()) {
                binding.taxiBottomSheet.noDriverText.text = event.info.noDriverMessage
                handleTripState(5)
            } else {
                // A copy is submitted, so the adapter receives a new list instance each time.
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
            // When a waiting trip is present, the route and markers are cleared and the map moves
            // to it; the camera updates in either case.
            event.info.waitingTrip?.apply {
                mapHelper.clearRoute()
                mapHelper.clearPickupMarker()
                mapHelper.clearDestinationMarker()
                collapseBottomSheet()
                mapHelper.clearDriverMarker()
                moveMapTo(this)
                binding.waitingTripText.text = requireContext().getText(R.string.gthomepage_waiting_trip_another_passenger)
            }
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
            // Checkout runs in its own coroutine on the fragment's lifecycle scope, so it does not
            // hold up this collector and stops with that lifecycle; it is skipped when tripStarted
            // is true.
            if (taxiHomeViewModel.tripStarted.not()) {
                lifecycleScope.launch { runEndOfTripCheckout(event) }
            }
            taxiHomeViewModel.setTripStatus(3)
        }

        is TaxiStateEvent.EndOfTrip -> {
            resetMapState()
            // The payment prompt is created and kept pending before open prompts are dismissed.
            pendingPaymentPrompt = promptFactory.create()
            dismissPrompts()
        }
    }
}
