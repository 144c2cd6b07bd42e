/*
 * Feeds the view model's callPhoneNumber flow into a collector that dials non-empty numbers,
 * suspending until the flow ends or the coroutine is cancelled.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.core.feature.livesupport.FoodOrderDetailRestaurantCallFragment

suspend fun FoodOrderDetailActivity.collectOnActivityResultCallPhone(fragment: FoodOrderDetailRestaurantCallFragment) {
    viewModel.callPhoneNumber.collect(OnActivityResultCallPhoneCollector(fragment))
}
