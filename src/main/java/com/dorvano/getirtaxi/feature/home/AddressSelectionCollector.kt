/*
 * Turns a flow of address-selection click events into view-model calls. Each emitted event is
 * passed to collectAddressSelection. For a DataClicked event, that method logs the clicked detail
 * and then submits a SelectAddressInput built from the event's detailValue.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionClickEvent
import com.dorvano.getirtaxi.feature.home.event.TaxiHomeInputEvent

import kotlinx.coroutines.flow.FlowCollector

interface AddressSelectionCollector : FlowCollector<TaxiAddressSelectionClickEvent> {
    suspend fun collectAddressSelection(event: TaxiAddressSelectionClickEvent)

    class AddressSelectionCollectorImpl(
        private val viewModel: TaxiHomeViewModel
    ) : AddressSelectionCollector {
        override suspend fun collectAddressSelection(event: TaxiAddressSelectionClickEvent) {
            // Logging runs before the input is handled. Every other event type is dropped without
            // effect.
            when (event) {
                is TaxiAddressSelectionClickEvent.DataClicked -> {
                    viewModel.logAddressClicked(addressDetailItem = event.detail)
                    viewModel.handleInput(event = TaxiHomeInputEvent.SelectAddressInput(addressDetail = event.detailValue))
                }
                else -> Unit
            }
        }

        override suspend fun emit(value: TaxiAddressSelectionClickEvent) {
            collectAddressSelection(value)
        }
    }
}
