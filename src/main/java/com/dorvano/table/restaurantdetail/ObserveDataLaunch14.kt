/*
 * Passes each emitted Order to the fragment through a dedicated collector, with repeatOnLifecycle
 * cancelling collection below the given state and restarting it afterwards.
 */
package com.dorvano.table.restaurantdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.table.model.Order
import kotlinx.coroutines.flow.Flow

private suspend fun Flow<Order>.observeDataLaunch14(
    owner: Fragment,
    state: Lifecycle.State,
    fragment: RestaurantDetailFragment
) {
    owner.repeatOnLifecycle(state) {
        collect(ObserveDataLaunch14Collector(fragment))
    }
}
