/*
 * Ties collection of a flow to the activity's lifecycle by running it through collectFlowBlock6.
 */
package com.dorvano.food.feature.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend inline fun collectWithLifecycle(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<Any>,
    foodMainActivity: FoodMainActivity
) {
    // repeatOnLifecycle starts the block whenever the activity reaches state and cancels it when
    // the activity drops below that state; a fresh collection begins on each re-entry, and the
    // call suspends until the activity is destroyed.
    activity.repeatOnLifecycle(state) { collectFlowBlock6(flow, foodMainActivity) }
}
