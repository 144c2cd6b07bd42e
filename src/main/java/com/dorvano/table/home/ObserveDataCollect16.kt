/*
 * Collects the flow of lists into ObserveDataRestaurants16, so each list becomes restaurant
 * markers on homeFragment.
 */
package com.dorvano.table.home

import kotlinx.coroutines.flow.Flow

class ObserveDataCollect16(
    private val flow: Flow<List<*>>,
    private val homeFragment: HomeFragment
) {
    
    suspend fun run() {
        flow.collect(ObserveDataRestaurants16(homeFragment))
    }
}
