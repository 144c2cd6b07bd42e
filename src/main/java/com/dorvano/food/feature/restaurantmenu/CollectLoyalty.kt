/*
 * Collects the restaurant's loyalty item from the view model and binds each non-null value to the
 * activity's loyalty view.
 */
package com.dorvano.food.feature.restaurantmenu

import com.dorvano.getirfood.domain.model.business.LoyaltyItemRestaurantBO
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun RestaurantMenuActivity.collectLoyalty() {
    viewModel.loyaltyItemRestaurant().collect(LoyaltyItemCollector(this))
}

private class LoyaltyItemCollector(
    private val activity: RestaurantMenuActivity
) : FlowCollector<LoyaltyItemRestaurantBO?> {

    override suspend fun emit(value: LoyaltyItemRestaurantBO?) {
        onLoyaltyItemChanged(value)
    }

    private fun onLoyaltyItemChanged(bo: LoyaltyItemRestaurantBO?) {
        // Null emissions are skipped, so no bind call is made for them.
        bo?.let { activity.bindLoyaltyView(it) }
    }
}
