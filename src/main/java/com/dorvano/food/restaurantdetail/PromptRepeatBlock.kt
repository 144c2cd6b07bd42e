/*
 * Limits prompt collection to the window in which the activity is at least the given state.
 * repeatOnLifecycle starts a PromptCollectBlock each time that state is reached and cancels it
 * when the lifecycle falls below, so no prompt is shown while the activity is under that state.
 */
package com.dorvano.food.restaurantdetail

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.commonfeatures.model.PromptModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class PromptRepeatBlock(private val activity: AppCompatActivity, private val state: Lifecycle.State, private val flow: Flow<Pair<PromptModel?, ((Any?, Any?) -> Unit)?>>, private val host: RestaurantDetailActivity) : suspend (CoroutineScope) -> Unit {
    // Restarts the collection every time the lifecycle reaches the given state.
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns only once the lifecycle is destroyed.
        activity.repeatOnLifecycle(state, PromptCollectBlock(flow, host))
    }
}
