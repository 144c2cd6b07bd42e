/*
 * Collects logo-and-title changes and passes each non-null value's showTitle flag and restaurant
 * name to the activity's toolbar title setter.
 */
package com.dorvano.food.feature.restaurantmenu

import com.dorvano.getirfood.domain.model.business.ChangeLogoWithTitleBO
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun RestaurantMenuActivity.collectLogoWithTitle() {
    // The collector holds the activity, so it lives only as long as this collecting coroutine.
    viewModel.changeLogoWithTitle().collect(LogoWithTitleCollector(this))
}

private class LogoWithTitleCollector(
    private val activity: RestaurantMenuActivity
) : FlowCollector<ChangeLogoWithTitleBO?> {

    override suspend fun emit(value: ChangeLogoWithTitleBO?) {
        updateLogoWithTitle(value)
    }

    private fun updateLogoWithTitle(bo: ChangeLogoWithTitleBO?) {
        // Null emissions make no toolbar call.
        bo?.let {
            activity.setToolbarTitle(it.showTitle, it.restaurantName)
        }
    }
}
