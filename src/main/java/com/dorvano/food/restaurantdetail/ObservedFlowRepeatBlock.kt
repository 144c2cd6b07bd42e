/*
 * The generic form of the other repeat blocks. It runs an ObservedFlowCollectBlock under
 * repeatOnLifecycle and cancels the collection when the lifecycle drops below the given state.
 */
package com.dorvano.food.restaurantdetail

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ObservedFlowRepeatBlock<T>(private val activity: AppCompatActivity, private val state: Lifecycle.State, private val flow: Flow<T>, private val host: RestaurantDetailActivity) : suspend (CoroutineScope) -> Unit {
    // Restarts the collection every time the lifecycle reaches the given state.
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns only once the lifecycle is destroyed.
        activity.repeatOnLifecycle(state, ObservedFlowCollectBlock(flow, host))
    }
}
