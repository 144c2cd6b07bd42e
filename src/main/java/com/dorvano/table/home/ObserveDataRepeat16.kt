/*
 * Collects the marker flow only while the fragment's lifecycle is at least the given state.
 */
package com.dorvano.table.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.table.home.model.RestaurantMarker
import kotlinx.coroutines.flow.Flow

class ObserveDataRepeat16(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<List<RestaurantMarker>>,
    private val homeFragment: HomeFragment
) {
    
    suspend fun run() {
        // Collection is cancelled below that state and restarted on return, and run suspends until
        // the lifecycle is destroyed.
        fragment.repeatOnLifecycle(state) {
            ObserveDataCollect16(flow, homeFragment).run()
        }
    }
}
