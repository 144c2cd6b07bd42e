/*
 * Ties collection of the orders signal flow to the activity's lifecycle by running it through
 * collectOrdersFlow.
 */
package com.dorvano.food.feature.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend inline fun collectWithLifecycle(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<Unit>,
    foodMainActivity: FoodMainActivity
) {
    // The block is cancelled when the activity falls below state and restarted when it returns, so
    // each return to the state collects the flow again from the start.
    activity.repeatOnLifecycle(state) { collectOrdersFlow(flow, foodMainActivity) }
}
