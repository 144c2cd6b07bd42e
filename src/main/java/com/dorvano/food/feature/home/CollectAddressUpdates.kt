/*
 * Passes each Boolean the flow emits to the home tab's onAddressUpdated.
 */
package com.dorvano.food.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun Flow<Boolean>.collectAddressUpdates(
    fragment: Fragment,
    state: Lifecycle.State,
    home: FoodHomeTabFragment,
) {
    // Collects only while at least in state, cancels below it and restarts from scratch when the
    // lifecycle returns.
    fragment.repeatOnLifecycle(state) {
        collect { value -> home.onAddressUpdated(value) }
    }
}
