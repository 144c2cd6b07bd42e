/*
 * Collects order detail routes from the view model and passes each one on to the activity's status
 * update.
 */
package com.dorvano.food.feature.main

suspend inline fun collectOrderDetails(activity: FoodMainActivity) {
    activity.mainViewModel.orderDetailFlow.collect(OrderDetailCollector(activity))
}
