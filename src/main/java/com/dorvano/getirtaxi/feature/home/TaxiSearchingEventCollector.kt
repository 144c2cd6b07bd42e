/*
 * Drives the taxi search UI from search events. These events toggle the search controller's
 * loading state, start a search request, and show or dismiss one searching dialog. The dialog is
 * kept in the fragment's searchingDialog field, and the Idle event dismisses it and sets the field
 * to null, so a later search creates a fresh dialog.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.feature.taxisearch.TaxiSearchingDialogFragment
import com.dorvano.getirtaxi.feature.taxisearch.TaxiSearchingEvent
import kotlinx.coroutines.flow.FlowCollector

class TaxiSearchingEventCollector(private val fragment: TaxiHomeFragment) : FlowCollector<TaxiSearchingEvent> {

    override suspend fun emit(value: TaxiSearchingEvent) = fragment.handleSearchEvent(value)

    companion object {
        // Passed to each new searching dialog as its cancel callback; it resets the fragment's
        // search dialog state.
        fun cancelSearch(fragment: TaxiHomeFragment) = fragment.resetSearchDialog()
    }
}

private suspend fun TaxiHomeFragment.handleSearchEvent(event: TaxiSearchingEvent) {

    when (event) {

        is TaxiSearchingEvent.Loading -> getSearchController().setLoading(true)

        is TaxiSearchingEvent.TaxiSearching -> {
            getSearchController().setLoading(false)
            // The checked state of the bottom sheet's toggle option is sent to searchTaxi as its
            // second argument.
            val preTripId = binding.taxiBottomSheet.toggleOption.isChecked()
            // A restored search sends no new request; it only ensures that the dialog is shown.
            if (event.isRestore.not()) {
                taxiHomeViewModel.searchTaxi(withPet, preTripId, pendingPaymentLabel)
            }
            // Because of the null check, repeated TaxiSearching events reuse the open dialog
            // instead of stacking new ones.
            if (searchingDialog == null) {
                val searchingVehicleId = taxiHomeViewModel.selectedVehicleId
                searchingDialog = TaxiSearchingDialogFragment({ TaxiSearchingEventCollector.cancelSearch(this) }, searchingVehicleId)
                searchingDialog?.show(childFragmentManager, "TaxiSearchingDialogFragment")
            }
        }

        is TaxiSearchingEvent.Failure -> Unit
        is TaxiSearchingEvent.Idle -> {
            searchingDialog?.dismiss()
            searchingDialog = null
        }

        is TaxiSearchingEvent.TaxiNotFound -> onHandlePrompt(event.promptModelValue)
    }
}
