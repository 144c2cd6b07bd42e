/*
 * Forwards each non-null loading flag from a flow to the activity through the sendRefreshDashboard
 * extension; a null emission triggers no call.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector
import unnamed.sendRefreshDashboard

internal class LoadingFlagCollector(
    private val activity: FoodCheckoutActivity,
) : FlowCollector<Boolean?> {
    fun applyFlag(isLoading: Boolean?) {
        if (isLoading != null) {
            activity.sendRefreshDashboard(isLoading)
        }
    }

    override suspend fun emit(value: Boolean?) {
        applyFlag(value)
    }
}
