/*
 * Runs BasketFlowCollector over a Boolean flow, but only while the activity's lifecycle is at or
 * above the given state.
 */
package com.dorvano.food.restaurantdetail

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectBasketFlowWithLifecycle(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    detailActivity: RestaurantDetailActivity
) = activity.repeatOnLifecycle(state) {
    // Collection is cancelled when the lifecycle drops below that state and restarts each time the
    // state is re-entered.
    flow.collect(BasketFlowCollector(detailActivity))
}
