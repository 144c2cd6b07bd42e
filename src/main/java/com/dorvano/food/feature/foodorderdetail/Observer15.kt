/*
 * Collects current-order state into the activity, suspending the caller until the flow ends.
 */
package com.dorvano.food.feature.foodorderdetail

class Observer15(private val activity: FoodOrderDetailActivity) {
    suspend operator fun invoke() {
        activity.viewModel.getCurrentOrderState().collect(CurrentOrderFlowCollector(activity))
    }
}
