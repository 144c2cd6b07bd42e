package com.dorvano.table.restaurantdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] into a [PromoEmitter] each time [fragment] reaches at least [state].
 */
class PromoLifecycleBlock(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val detailFragment: RestaurantDetailFragment,
) {
    suspend operator fun invoke() {
        // Each time state is reached again, a new PromoFlowBlock collects the flow from the start.
        fragment.repeatOnLifecycle(state) { PromoFlowBlock(flow, detailFragment).invoke() }
    }
}
