/*
 * Runs basket-page collection while the activity's lifecycle is at least the given state, and
 * cancels it whenever the lifecycle drops below that state.
 */
package com.dorvano.food.restaurantdetail

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<*>.collectBasketPageSource(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    view: RestaurantDetailActivity
): Unit = activity.repeatOnLifecycle(state) {
    // Built anew on each restart of the block, with values delivered to view rather than to
    // activity.
    val collector = BasketPageSourceCollector<Any?>(view)
    collect(collector)
}
