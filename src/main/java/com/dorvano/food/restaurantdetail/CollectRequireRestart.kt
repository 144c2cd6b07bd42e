/*
 * Watches for restart events only while the activity's lifecycle is at least the given state,
 * cancelling collection below it and restarting it on return.
 */
package com.dorvano.food.restaurantdetail

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<*>.collectRequireRestart(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    view: RestaurantDetailActivity
): Unit = activity.repeatOnLifecycle(state) {
    // Recreated on each restart of the block; values reach view, while activity only supplies the
    // lifecycle.
    val collector = RequireRestartCollector<Any?>(view)
    collect(collector)
}
