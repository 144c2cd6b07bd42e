/*
 * Reacts to each refresh signal by expanding the home scaffold's bottom sheet. The Unit value
 * carries no data.
 */
package com.dorvano.getirtaxi.feature.home

import kotlinx.coroutines.flow.FlowCollector

interface RefreshSignalCollector : FlowCollector<Unit> {
    suspend fun collectRefreshSignal(value: Unit)

    class Implementation(
        private val stateHolder: TaxiHomeStateHolder
    ) : RefreshSignalCollector {
        override suspend fun collectRefreshSignal(value: Unit) {
            // expand is a suspending call, so the next signal is not handled until it returns.
            stateHolder.scaffoldState.bottomSheetState
                .expand()
        }

        override suspend fun emit(value: Unit) {
            collectRefreshSignal(value)
        }
    }
}
