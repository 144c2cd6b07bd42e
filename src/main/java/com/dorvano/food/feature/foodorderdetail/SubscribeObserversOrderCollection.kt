/*
 * Binds each non-null order emitted by a flow to the activity, together with the locale from the
 * view model's settings.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeObserversOrderCollector(
    private val activity: FoodOrderDetailActivity,
) : FlowCollector<FoodOrderBO?> {
    override suspend fun emit(value: FoodOrderBO?) {
        if (value != null) {
            // The locale is read anew on every emission rather than captured once.
            activity.bindOrder(value, activity.viewModel.settings.locale)
        }
    }
}
