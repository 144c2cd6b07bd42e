/*
 * Collects the given flow, passing each emitted value to an ObserveDataCollector14 built around
 * homeFragment.
 */
package com.dorvano.table.home

import kotlinx.coroutines.flow.Flow

class ObserveDataCollect14(
    private val flow: Flow<Any>,
    private val homeFragment: HomeFragment
) {
    
    suspend fun run() {
        flow.collect(ObserveDataCollector14(homeFragment))
    }
}
