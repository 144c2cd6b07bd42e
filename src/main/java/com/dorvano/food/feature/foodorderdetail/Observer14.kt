package com.dorvano.food.feature.foodorderdetail

/**
 * Suspends until the signal flow completes or the caller is cancelled.
 */
class Observer14(private val activity: FoodOrderDetailActivity) {
    suspend operator fun invoke() {
        activity.getViewModel().getSignalState().collect(ActivityFlowCollector(activity))
    }
}
