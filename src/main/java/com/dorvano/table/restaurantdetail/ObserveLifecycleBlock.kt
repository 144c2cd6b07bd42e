/*
 * Each call wraps collection in repeatOnLifecycle, so a new ObserveFlowBlock collects flow each
 * time fragment reaches state, and that collection is cancelled when the lifecycle falls below
 * state.
 */
package com.dorvano.table.restaurantdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] each time [fragment] reaches at least [state].
 */
class ObserveLifecycleBlock(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val detailFragment: RestaurantDetailFragment,
) {
    suspend operator fun invoke() {
        // Suspends until the fragment's lifecycle is destroyed, so the caller's coroutine stays
        // busy for that whole time.
        fragment.repeatOnLifecycle(state) { ObserveFlowBlock(flow, detailFragment).invoke() }
    }
}
