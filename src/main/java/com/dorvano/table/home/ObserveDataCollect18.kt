/*
 * Collects the Boolean flow into ObserveDataSearchVisibility18, so each value shows or hides
 * homeFragment's search card.
 */
package com.dorvano.table.home

import kotlinx.coroutines.flow.Flow

class ObserveDataCollect18(
    private val flow: Flow<Boolean>,
    private val homeFragment: HomeFragment
) {
    
    suspend fun run() {
        flow.collect(ObserveDataSearchVisibility18(homeFragment))
    }
}
