/*
 * Keeps the flow collected through ObserveDataCollect14 only while fragment's lifecycle is at
 * least state.
 */
package com.dorvano.table.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ObserveDataRepeat14(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Any>,
    private val homeFragment: HomeFragment
) {
    
    suspend fun run() {
        // Each time state is reached, a fresh collection starts, and dropping below state cancels
        // it; run returns only once the lifecycle is destroyed.
        fragment.repeatOnLifecycle(state) {
            ObserveDataCollect14(flow, homeFragment).run()
        }
    }
}
