/*
 * Feeds the view model's callPhoneNumber flow into the live-support collector, suspending until
 * the flow ends or the coroutine is cancelled.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.core.feature.livesupport.FoodOrderDetailRestaurantCallFragment

suspend fun FoodOrderDetailActivity.collectSendLiveSupportCallPhone(fragment: FoodOrderDetailRestaurantCallFragment) {
    viewModel.callPhoneNumber.collect(SendLiveSupportCallPhoneCollector(fragment))
}
