/*
 * Reacts to the shared searching view model's events for the home fragment. Loading sets the
 * shared loading flag. A TaxiSearching event clears that flag and requests a new trip unless it
 * restores a search, then shows the searching dialog if none is held. Idle dismisses and forgets
 * that dialog, and TaxiNotFound shows its prompt. The fragment's searchingDialogFragment field is
 * the shared state that keeps at most one dialog open.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.feature.taxisearch.TaxiSearchingDialogFragment
import com.dorvano.getirtaxi.feature.taxisearch.TaxiSearchingEvent
import kotlinx.coroutines.flow.FlowCollector

class TaxiHomeSearchingEventCollector(
    private val fragment: TaxiHomeFragmentCompose
) : FlowCollector<TaxiSearchingEvent> {
    override suspend fun emit(value: TaxiSearchingEvent) {
        handleSearchingEvent(value)
    }

    private suspend fun handleSearchingEvent(event: TaxiSearchingEvent) {
        when (event) {
            is TaxiSearchingEvent.Loading -> {
                fragment.getTaxiHomeSharedViewModel().setLoading(true)
            }

            is TaxiSearchingEvent.TaxiSearching -> {
                fragment.getTaxiHomeSharedViewModel().setLoading(false)
                // Restored searches skip findNewTrip; the three values come from the state holder,
                // which must already be set by the compose content.
                if (!event.isRestore()) {
                    fragment.taxiHomeViewModel.findNewTrip(
                        fragment.taxiHomeStateHolder!!.getToggleState().value,
                        fragment.taxiHomeStateHolder!!.getTaximeterEnabled().value,
                        fragment.taxiHomeStateHolder!!.getTripPaymentMethod().value
                    )
                }
                // A dialog is built only while the field is null, so repeated TaxiSearching events
                // do not stack dialogs.
                if (fragment.searchingDialogFragment == null) {
                    fragment.searchingDialogFragment = TaxiSearchingDialogFragment(
                        onCancelSearch = { onSearchCancelled(fragment) },
                        vehicleType = fragment.taxiHomeViewModel.getSelectedVehicleId()
                    )
                    fragment.searchingDialogFragment?.show(
                        fragment.childFragmentManager,
                        "TaxiSearchingDialogFragment"
                    )
                }
            }

            is TaxiSearchingEvent.Idle -> {
                fragment.searchingDialogFragment?.dismiss()
                // Clearing the reference lets the next TaxiSearching event build a fresh dialog.
                fragment.searchingDialogFragment = null
            }

            is TaxiSearchingEvent.TaxiNotFound -> {
                fragment.onHandlePrompt(event.getPromptModelValue())
            }

            else -> {}
        }
    }

    private fun onSearchCancelled(fragment: TaxiHomeFragmentCompose) {
        // The dialog's cancel action stops the search through the fragment.
        fragment.stopTaxiSearch()
    }
}
