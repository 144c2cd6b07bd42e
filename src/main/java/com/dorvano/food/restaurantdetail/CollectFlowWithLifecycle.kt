/*
 * Passes each flow value to an action that runs with the detail activity as its receiver. Values
 * are collected only while the activity's lifecycle is at or above the given state.
 */
package com.dorvano.food.restaurantdetail

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> collectFlowWithLifecycle(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<T>,
    detailActivity: RestaurantDetailActivity,
    action: suspend RestaurantDetailActivity.(T) -> Unit
) = activity.repeatOnLifecycle(state) {
    flow.collect { value ->
        detailActivity.action(value)
    }
}
