/*
 * Opens a modal screen for each string the flow emits, collecting only while the activity is at or
 * above the given lifecycle state.
 */
package com.dorvano.food.feature.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectWithLifecycle22(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<String>,
    mainActivity: FoodMainActivity
) {
    // Collection is cancelled below the state, and restarts from a fresh collect when the activity
    // returns to it.
    activity.repeatOnLifecycle(state) {
        flow.collect { mainActivity.openModalScreenFragment(it) }
    }
}
