/*
 * Activates the location screen whenever the flow emits true, collecting only while the activity
 * is at or above the given state.
 */
package com.dorvano.food.feature.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectWithLifecycle26(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    mainActivity: FoodMainActivity
) {
    activity.repeatOnLifecycle(state) {
        flow.collect {
            // A false value is ignored; nothing in this collector deactivates the location screen.
            if (it) mainActivity.setLocationScreenActive()
        }
    }
}
