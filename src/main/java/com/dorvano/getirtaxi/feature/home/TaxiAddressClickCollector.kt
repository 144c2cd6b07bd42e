/*
 * Routes address-selection clicks collected from a flow into the home fragment's view model. Each
 * emitted event is passed to a private fragment extension, which logs a DataClicked event and then
 * submits it as a select-address input.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionClickEvent
import com.dorvano.getirtaxi.feature.home.event.TaxiHomeInputEvent
import kotlinx.coroutines.flow.FlowCollector

class TaxiAddressClickCollector(private val fragment: TaxiHomeFragment) : FlowCollector<TaxiAddressSelectionClickEvent> {

    override suspend fun emit(value: TaxiAddressSelectionClickEvent) = fragment.handleAddressClick(value)
}

private fun TaxiHomeFragment.handleAddressClick(event: TaxiAddressSelectionClickEvent) {

    when (event) {

        is TaxiAddressSelectionClickEvent.DataClicked -> {
            taxiHomeViewModel.logAddressClicked(event.detail)
            // The log call above takes event.detail, while the input takes event.detailValue.
            taxiHomeViewModel.handleInput(TaxiHomeInputEvent.SelectAddressInput(event.detailValue))
        }
    }
}
