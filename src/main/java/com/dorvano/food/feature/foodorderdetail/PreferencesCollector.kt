/*
 * Collects order preference emissions and passes each non-null value whole to the activity's
 * showPreferences.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.food.domain.model.OrderPreferencesBO

import kotlinx.coroutines.flow.FlowCollector

internal class PreferencesCollector(private val activity:FoodOrderDetailActivity): FlowCollector<OrderPreferencesBO?> {
    override suspend fun emit(value: OrderPreferencesBO?) {
        handlePreferences(value)
    }

    private fun handlePreferences(bo : OrderPreferencesBO?) {
        // Nulls are dropped without touching the activity.
        bo?.let { activity.showPreferences(it) }
    }
}
