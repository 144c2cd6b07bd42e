/*
 * Each non-null result unregisters the activity's broadcast receiver from the app-local broadcast
 * manager, and null results change nothing.
 */
package com.dorvano.food.feature.checkout

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector(private val foodCheckoutActivity: FoodCheckoutActivity) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value?.let {
            // The manager is fetched anew for each result, with the activity as context.
            LocalBroadcastManager.getInstance(foodCheckoutActivity)
                .unregisterReceiver(foodCheckoutActivity.broadcastReceiver)
        }
    }
}
