/*
 * Feeds the view model's signalEvent flow into the signal collector, suspending while collecting.
 */
package com.dorvano.food.feature.foodorderdetail

suspend fun FoodOrderDetailActivity.collectSubscribeObserversSignal() {
    viewModel.signalEvent.collect(SubscribeObserversSignalCollector(this))
}
