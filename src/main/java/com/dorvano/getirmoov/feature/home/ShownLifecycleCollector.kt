/*
 * Collects the shown flow only while the fragment's own lifecycle is at least the given state;
 * repeatOnLifecycle cancels collection when it drops below and restarts it when it returns.
 */
package com.dorvano.getirmoov.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ShownLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val host: MoovHomeFragment
) {
    suspend fun collect() {
        // Each restart builds a new ShownFlowCollector, so collection begins afresh on the same
        // flow.
        fragment.repeatOnLifecycle(state) {
            ShownFlowCollector(flow, host).collect()
        }
    }
}
