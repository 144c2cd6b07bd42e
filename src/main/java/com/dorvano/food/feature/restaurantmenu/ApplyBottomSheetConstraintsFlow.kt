/*
 * Forwards every Unit signal from the view model's applyBottomSheetConstraintsFlow to
 * activity.applyBottomSheetConstraints.
 */
package com.dorvano.food.feature.restaurantmenu

import kotlinx.coroutines.flow.FlowCollector

/**
 * collect suspends the calling coroutine until the flow completes or the coroutine is cancelled.
 */
suspend fun RestaurantMenuActivity.collectApplyBottomSheetConstraints() =
    viewModel.applyBottomSheetConstraintsFlow().collect(ApplyBottomSheetConstraintsCollector(this))

private class ApplyBottomSheetConstraintsCollector(private val activity: RestaurantMenuActivity) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = onRefreshRequested(value)

    suspend fun onRefreshRequested(unit: Unit) {
        activity.applyBottomSheetConstraints()
    }
}
