/*
 * Runs collectLifecycleFlowBlock32 on the flow for the menu, but only while the fragment is at
 * least in flowState.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectLifecycleFlow32(
    fragment: Fragment,
    flowState: Lifecycle.State,
    flow: Flow<Any>,
    menu: RestaurantMenuFragment
) {
    // repeatOnLifecycle cancels the block below flowState, restarts it on return, and suspends
    // until the lifecycle is destroyed.
    fragment.repeatOnLifecycle(flowState) {
        flow.collectLifecycleFlowBlock32(menu)
    }
}
