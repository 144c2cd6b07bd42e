/*
 * Forwards each OrderData emission to the detail fragment while the owner fragment's lifecycle is
 * at least the given state.
 */
package com.dorvano.table.restaurantdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun Flow<OrderData>.observeDataLaunch10(
    owner: Fragment,
    state: Lifecycle.State,
    fragment: RestaurantDetailFragment
) {
    // Collection is cancelled below the state and restarted on return.
    owner.repeatOnLifecycle(state) {
        collect {
            fragment.dispatchOrderData(it)
        }
    }
}
