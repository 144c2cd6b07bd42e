/*
 * Reacts to a Boolean toggle flow. True refreshes the fast addresses and collapses the search
 * controller; false does nothing.
 */
package com.dorvano.getirtaxi.feature.home

import kotlinx.coroutines.flow.FlowCollector

class TaxiToggleCollector(private val fragment: TaxiHomeFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) = fragment.handleToggle(value)
}

private suspend fun TaxiHomeFragment.handleToggle(toggled: Boolean) {

    if (toggled) {
        taxiHomeViewModel.updateFastAddresses()
        getSearchController().setExpanded(false)
    }
}
