/*
 * Binds destination collection to the activity lifecycle. The collection is cancelled whenever the
 * lifecycle falls below the given state, so navigation calls only run while the activity is at
 * that state or beyond.
 */
package com.dorvano.food.restaurantdetail

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.food.restaurantdetail.model.Destination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class DestinationRepeatBlock(private val activity: AppCompatActivity, private val state: Lifecycle.State, private val flow: Flow<Destination>, private val host: RestaurantDetailActivity) : suspend (CoroutineScope) -> Unit {
    // Restarts the collection every time the lifecycle reaches the given state.
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns only once the lifecycle is destroyed, so the caller's coroutine stays suspended
        // here until then.
        activity.repeatOnLifecycle(state, DestinationCollectBlock(flow, host))
    }
}
