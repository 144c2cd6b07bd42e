/*
 * Collects deeplink actions only while the activity's lifecycle is at least the given state,
 * restarting collection each time the lifecycle climbs back to it.
 */
package com.dorvano.food.restaurantdetail

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<*>.collectDeeplinkAction(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    view: RestaurantDetailActivity
): Unit = activity.repeatOnLifecycle(state) {
    // A fresh collector is made on every restart; each action it receives goes to view, not to
    // activity.
    val collector = DeeplinkActionCollector<Any?>(view)
    collect(collector)
}
