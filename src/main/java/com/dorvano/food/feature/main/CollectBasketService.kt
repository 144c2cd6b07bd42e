/*
 * Collects a string flow into the activity's basket button, but only while the lifecycle owner is
 * at least in the given state.
 */
package com.dorvano.food.feature.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectBasketService(
    lifecycleOwner: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<String>,
    mainActivity: FoodMainActivity
) {
    val basketServiceCollector = BasketServiceCollector(mainActivity)
    // The same collector is reused each time collection restarts.
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(basketServiceCollector)
    }
}
