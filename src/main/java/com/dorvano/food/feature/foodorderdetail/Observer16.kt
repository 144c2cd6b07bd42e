/*
 * Collects the view model's text events into the activity, suspending until the flow ends.
 */
package com.dorvano.food.feature.foodorderdetail

class Observer16(private val activity: FoodOrderDetailActivity) {
    suspend operator fun invoke() {
        activity.viewModel.getTextEvents().collect(StringFlowCollector(activity))
    }
}
