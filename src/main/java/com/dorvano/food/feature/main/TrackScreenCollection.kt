/*
 * Opens order tracking for each event that carries an order id, passing the id as non-null plus
 * map key, service identifier, status, queue flag and delivery type unchanged, while the lifecycle
 * is at least the given state.
 */
package com.dorvano.food.feature.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.food.domain.model.RouteToTrackScreen
import kotlinx.coroutines.flow.Flow

private suspend fun collectTrackScreen(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<RouteToTrackScreen>,
    activity2: FoodMainActivity
) {
    activity.repeatOnLifecycle(state) {
        // Events whose orderId is null are dropped without notice; the other fields are not
        // checked and pass through as they are.
        flow.collect { event ->
            event.orderId?.let { orderId ->
                activity2.openOrderTracking(
                    orderId = orderId,
                    yandexMapKey = event.yandexMapKey,
                    serviceIdentifier = event.serviceIdentifier,
                    orderStatus = event.orderStatus,
                    isQueued = event.isQueued,
                    deliveryType = event.deliveryType
                )
            }
        }
    }
}
