/*
 * Turns vehicle-collection events from a flow into actions on the home fragment, holding no state
 * of its own and reaching every collaborator through that fragment. Loaded items can reset parking
 * state, then fill the adapter. Index changes scroll the list, and failures show a prompt, a toast
 * or a generic error.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovHomeVehiclesCollectionEvent
import com.dorvano.moov.core.api.base.ToastException
import kotlinx.coroutines.flow.FlowCollector

internal class MoovHomeFragmentVehiclesCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<MoovHomeVehiclesCollectionEvent> {

    override suspend fun emit(value: MoovHomeVehiclesCollectionEvent) {
        handleVehiclesEvent(value)
    }

    private suspend fun handleVehiclesEvent(event: MoovHomeVehiclesCollectionEvent) {
        when (event) {
            is MoovHomeVehiclesCollectionEvent.DataLoaded -> {
                // The reset check runs before submitList, so parking state is cleared before the
                // new items appear.
                if (fragment.sharedViewModel.shouldResetParking()) fragment.resetParkingState()
                fragment.vehicleCollectionRecyclerAdapter.submitList(event.items)
                // An empty list leaves the selected page unchanged.
                if (event.items.isNotEmpty()) {
                    fragment.homeViewModel.setSelectedPage(1)
                }
            }
            is MoovHomeVehiclesCollectionEvent.ChangeCurrentIndex -> {
                fragment.scrollToActiveVehicle(event.index)
            }
            is MoovHomeVehiclesCollectionEvent.Failure -> {
                fragment.onHandlePrompt(event.prompt)
            }
            is MoovHomeVehiclesCollectionEvent.FailureWithThrowable -> {
                // Only a ToastException shows its own toast value; any other throwable goes to the
                // generic error handler.
                when (val error = event.error) {
                    is ToastException -> {
                        fragment.toastHelper.show(error.toastValue)
                    }
                    else -> {
                        fragment.exceptionHandler.showGenericError(error)
                    }
                }
            }
        }
    }
}
