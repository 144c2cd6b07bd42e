/*
 * Opens the rate-order screen for each order id the flow emits, collecting only while the
 * lifecycle is at least the given state.
 */
package com.dorvano.food.feature.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun collectRateOrder(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<String?>,
    activity2: FoodMainActivity
) {
    activity.repeatOnLifecycle(state) {
        flow.collect { orderId ->
            orderId?.let {
                activity2.openRateOrder(it)
            }
        }
    }
}
