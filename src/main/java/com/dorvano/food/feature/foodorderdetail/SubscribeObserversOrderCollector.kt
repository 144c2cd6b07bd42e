/*
 * Feeds the view model's foodOrder flow into the order collector, suspending while collecting.
 */
package com.dorvano.food.feature.foodorderdetail

suspend fun FoodOrderDetailActivity.collectSubscribeObserversOrder() {
    viewModel.foodOrder.collect(SubscribeObserversOrderCollector(this))
}
