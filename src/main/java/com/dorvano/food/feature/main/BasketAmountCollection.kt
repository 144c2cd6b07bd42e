/*
 * Pushes each basket amount string from the flow to the main activity while the lifecycle stays at
 * least the given state.
 */
package com.dorvano.food.feature.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun collectBasketAmount(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<String>,
    activity2: FoodMainActivity
) {
    // Collection is cancelled when the lifecycle drops below the state and relaunched when it
    // returns.
    activity.repeatOnLifecycle(state) {
        flow.collect { amount ->
            activity2.updateBasketAmount(amount)
        }
    }
}
