/*
 * Passes each non-null delivery duration from the view model to handleDeliveryDuration and ignores
 * null emissions.
 */
package com.dorvano.food.feature.foodorderdetail

import kotlinx.coroutines.flow.collect

internal suspend fun FoodOrderDetailActivity.observeDeliveryDuration() {
    viewModel.deliveryDurationFlow.collect { deliveryDuration ->
        deliveryDuration?.let {
            handleDeliveryDuration(it)
        }
    }
}
