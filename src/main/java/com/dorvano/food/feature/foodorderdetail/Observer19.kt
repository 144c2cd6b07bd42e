/*
 * Feeds the view model's text state to the activity's text-state handler, suspending until the
 * flow ends.
 */
package com.dorvano.food.feature.foodorderdetail

class Observer19(private val activity: FoodOrderDetailActivity) {
    suspend operator fun invoke() {
        activity.viewModel.getTextState().collect(OrderStatusFlowCollector(activity))
    }
}
