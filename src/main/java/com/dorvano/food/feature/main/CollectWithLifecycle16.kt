/*
 * Runs a fresh CollectWithLifecycle16Block each time the activity's lifecycle reaches state.
 * repeatOnLifecycle cancels that block when the lifecycle drops below state, and run returns only
 * once the activity is destroyed.
 */
package com.dorvano.food.feature.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class CollectWithLifecycle16(
    private val activity: AppCompatActivity,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val mainActivity: FoodMainActivity
) {
    suspend fun run() {
        activity.repeatOnLifecycle(state) {
            CollectWithLifecycle16Block(flow, mainActivity).run()
        }
    }
}
