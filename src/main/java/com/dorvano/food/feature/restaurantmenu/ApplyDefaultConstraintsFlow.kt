/*
 * Forwards every Unit signal from the view model's applyDefaultConstraintsFlow to
 * activity.applyDefaultConstraints.
 */
package com.dorvano.food.feature.restaurantmenu

import kotlinx.coroutines.flow.FlowCollector

suspend fun RestaurantMenuActivity.collectApplyDefaultConstraints() =
    viewModel.applyDefaultConstraintsFlow().collect(ApplyDefaultConstraintsCollector(this))

private class ApplyDefaultConstraintsCollector(private val activity: RestaurantMenuActivity) :
    FlowCollector<Unit> {
    // The value carries no data, so every emission triggers one call, even when emissions repeat.
    override suspend fun emit(value: Unit) = onUnitEmitted(value)

    suspend fun onUnitEmitted(unit: Unit) {
        activity.applyDefaultConstraints()
    }
}
