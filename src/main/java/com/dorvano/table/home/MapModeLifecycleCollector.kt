/*
 * Drives setMapMode from a Boolean flow, collecting only while the fragment's lifecycle is at
 * least the given state.
 */
package com.dorvano.table.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class MapModeLifecycleCollector(
        private val fragment: Fragment, private val state: Lifecycle.State,
        private val flow: Flow<Boolean>, private val homeFragment: HomeFragment
) {
    suspend fun collect() {
        // Collection is cancelled when the lifecycle drops below the state and restarts on return;
        // this call suspends until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(state) {
            flow.collect {
                homeFragment.setMapMode(it)
            }
        }
    }
}
