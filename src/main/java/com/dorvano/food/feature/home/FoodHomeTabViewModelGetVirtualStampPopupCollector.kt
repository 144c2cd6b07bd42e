/*
 * Forwards virtual stamp dialogs from the stamp flow to the view model, but only for the service
 * that is active when the event arrives. A ShowVirtualStampDialog event for any other service
 * index is dropped, so a stamp fetched for a service the user has already left is never shown.
 * Loading events are ignored.
 */
package com.dorvano.food.feature.home

import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventGetVirtualStamp
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for virtual stamp popup events.
 */
internal class FoodHomeTabViewModelGetVirtualStampPopupCollector(
    private val serviceIndex: Int,
    private val viewModel: FoodHomeTabViewModel,
) : FlowCollector<ResponseEventGetVirtualStamp> {
    override suspend fun emit(value: ResponseEventGetVirtualStamp) {
        handleVirtualStamp(value)
    }

    private suspend fun handleVirtualStamp(virtualPopup: ResponseEventGetVirtualStamp) {
        when (virtualPopup) {
            is ResponseEventGetVirtualStamp.Loading -> {}
            is ResponseEventGetVirtualStamp.ShowVirtualStampDialog -> {
                // With serviceIndex 2 and the active service 2 the stamp is shown; if the active
                // service is 1, it is skipped.
                if (serviceIndex == viewModel.configurationRepository.getCurrentActiveService()) {
                    // tryEmit does not suspend, which keeps this handler from blocking the
                    // collector.
                    viewModel.virtualStampSource.tryEmit(
                        value = virtualPopup.virtualStamp,
                    )
                }
            }

            is ResponseEventGetVirtualStamp.NoVirtualStamp -> {
                viewModel.popup
            }

            is ResponseEventGetVirtualStamp.Failure -> {
                viewModel.popup
            }

            is ResponseEventGetVirtualStamp.FailureByErrorCode -> {
                viewModel.popup
            }
        }
    }
}
