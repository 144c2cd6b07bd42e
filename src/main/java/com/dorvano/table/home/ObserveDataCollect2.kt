/*
 * Collects the Boolean flow into ObserveDataMapCallback2, which configures homeFragment's map
 * callbacks whenever true is emitted.
 */
package com.dorvano.table.home

import kotlinx.coroutines.flow.Flow

class ObserveDataCollect2(
    private val flow: Flow<Boolean>,
    private val homeFragment: HomeFragment
) {
    
    suspend fun run() {
        flow.collect(ObserveDataMapCallback2(homeFragment))
    }
}
