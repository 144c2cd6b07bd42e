package com.dorvano.food.feature.foodorderdetail

import kotlinx.coroutines.flow.collect

/**
 * Suspend functions required for FoodOrderDetailActivity
 */

/**
 * Code below require to observe flow events happening on the viewModel side.
 *
* */

internal suspend fun FoodOrderDetailActivity.observeCourier() {
    // Skips null couriers and suspends until the flow ends, so it needs its own coroutine.
    viewModel.courierFlow.collect {
        it?.let { courier ->
            handleCourier(courier)
        }
    }
}
