/*
 * Feeds the view model's displayFlag flow into the activity's display collector, suspending while
 * collecting.
 */
package com.dorvano.food.feature.foodorderdetail

suspend fun FoodOrderDetailActivity.collectSubscribeObserversDisplay() {
    viewModel.displayFlag.collect(SubscribeObserversDisplayCollector(this))
}
