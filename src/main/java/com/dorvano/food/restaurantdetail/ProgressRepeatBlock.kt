/*
 * Keeps the progress indicator in step with the flow only while the activity lifecycle is at least
 * the given state. Below that state the collection is cancelled, so no updates reach the activity.
 */
package com.dorvano.food.restaurantdetail

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ProgressRepeatBlock(private val activity: AppCompatActivity, private val state: Lifecycle.State, private val flow: Flow<Boolean>, private val host: RestaurantDetailActivity) : suspend (CoroutineScope) -> Unit {
    // Restarts the collection every time the lifecycle reaches the given state.
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns only once the lifecycle is destroyed.
        activity.repeatOnLifecycle(state, ProgressCollectBlock(flow, host))
    }
}
