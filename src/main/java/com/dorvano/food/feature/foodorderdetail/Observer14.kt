/*
 * Collects the view model's signal state into the activity, suspending until the flow ends.
 */
package com.dorvano.food.feature.foodorderdetail

class Observer14(private val activity: FoodOrderDetailActivity) {
    suspend operator fun invoke() {
        activity.viewModel.getSignalState().collect(ActivityFlowCollector(activity))
    }
}
