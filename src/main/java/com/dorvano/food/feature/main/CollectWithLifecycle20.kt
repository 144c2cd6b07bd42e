/*
 * Runs collectWithLifecycle20Block on the flow each time the activity reaches the given state;
 * repeatOnLifecycle cancels that pass below the state and suspends until destruction.
 */
package com.dorvano.food.feature.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectWithLifecycle20(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<*>,
    mainActivity: FoodMainActivity
) {
    activity.repeatOnLifecycle(state) {
        flow.collectWithLifecycle20Block(mainActivity)
    }
}
