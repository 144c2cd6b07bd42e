/*
 * Each time the activity's lifecycle reaches state, starts a CollectWithLifecycle18Block that
 * routes String values through FoodMainActivity. That block is cancelled below state, and run
 * returns on destroy.
 */
package com.dorvano.food.feature.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class CollectWithLifecycle18(
    private val activity: AppCompatActivity,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val mainActivity: FoodMainActivity
) {
    suspend fun run() {
        activity.repeatOnLifecycle(state) {
            CollectWithLifecycle18Block(flow, mainActivity).run()
        }
    }
}
