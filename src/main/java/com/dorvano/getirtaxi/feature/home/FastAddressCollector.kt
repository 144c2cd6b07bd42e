/*
 * Feeds fast-address list events into the home state. Each value emitted to this collector is
 * passed to collectFastAddressEvent. Only DataLoaded changes anything: it replaces the state
 * holder's addresses with the loaded list items. Every other event type is ignored.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.feature.address.fast.TaxiFastAddressListEvent

import kotlinx.coroutines.flow.FlowCollector

interface FastAddressCollector : FlowCollector<TaxiFastAddressListEvent> {
    suspend fun collectFastAddressEvent(event: TaxiFastAddressListEvent)

    class Implementation(
        private val stateHolder: TaxiHomeStateHolder
    ) : FastAddressCollector {
        override suspend fun collectFastAddressEvent(event: TaxiFastAddressListEvent) {
            when (event) {
                is TaxiFastAddressListEvent.DataLoaded -> {
                    stateHolder.setAddresses(event.listItems)
                }
                else -> Unit
            }
        }

        override suspend fun emit(value: TaxiFastAddressListEvent) {
            collectFastAddressEvent(value)
        }
    }
}
