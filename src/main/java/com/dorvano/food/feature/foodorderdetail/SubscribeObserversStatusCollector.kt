/*
 * Feeds the view model's statusFlag flow into the status collector, suspending while collecting.
 */
package com.dorvano.food.feature.foodorderdetail

suspend fun FoodOrderDetailActivity.collectSubscribeObserversStatus() {
    viewModel.statusFlag.collect(SubscribeObserversStatusCollector(this))
}
