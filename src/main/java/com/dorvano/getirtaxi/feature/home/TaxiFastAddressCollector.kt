/*
 * Passes fast-address list events from a flow to the home fragment. A DataLoaded event replaces
 * the address selection adapter's items with the loaded list.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.feature.address.fast.TaxiFastAddressListEvent
import kotlinx.coroutines.flow.FlowCollector

class TaxiFastAddressCollector(private val fragment: TaxiHomeFragment) : FlowCollector<TaxiFastAddressListEvent> {

    override suspend fun emit(value: TaxiFastAddressListEvent) = fragment.handleFastAddressEvent(value)
}

private fun TaxiHomeFragment.handleFastAddressEvent(event: TaxiFastAddressListEvent) {

    when (event) {
        is TaxiFastAddressListEvent.DataLoaded -> addressSelectionAdapter.setItems(event.listItems)
    }
}
