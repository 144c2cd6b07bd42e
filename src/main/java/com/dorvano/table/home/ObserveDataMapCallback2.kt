/*
 * Reacts to boolean emissions by setting up homeFragment's map.
 */
package com.dorvano.table.home

import kotlinx.coroutines.flow.FlowCollector

class ObserveDataMapCallback2(
    private val homeFragment: HomeFragment
) : FlowCollector<Boolean> {
    
    override suspend fun emit(value: Boolean) {
        // False is ignored, and every true value triggers setup again.
        if (value) {
            homeFragment.setupMap()
        }
    }
}
