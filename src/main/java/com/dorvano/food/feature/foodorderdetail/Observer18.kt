/*
 * Collects tracking-data events into the activity, suspending the caller until the flow ends.
 */
package com.dorvano.food.feature.foodorderdetail

class Observer18(private val activity: FoodOrderDetailActivity) {
    suspend operator fun invoke() {
        activity.viewModel.getTrackDataEvents().collect(TrackDataFlowCollector(activity))
    }
}
