/*
 * Rechecks the fragment's permissions on every Unit emission, collecting only while the owner is
 * at least the given state.
 */
package com.dorvano.table.restaurantdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun Flow<Unit>.observeDataLaunch12(
    owner: Fragment,
    state: Lifecycle.State,
    fragment: RestaurantDetailFragment
) {
    owner.repeatOnLifecycle(state) {
        collect(ObserveDataLaunch12Collector(fragment))
    }
}
