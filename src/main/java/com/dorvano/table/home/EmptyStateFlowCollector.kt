/*
 * Passes each emitted Boolean to setEmptyState until the flow ends or is cancelled.
 */
package com.dorvano.table.home

import kotlinx.coroutines.flow.Flow

internal class EmptyStateFlowCollector(private val flow: Flow<Boolean>, private val homeFragment: HomeFragment) {
    suspend fun collect() {
        flow.collect {
            homeFragment.setEmptyState(it)
        }
    }
}
