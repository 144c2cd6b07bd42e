/*
 * Routes restaurant click events to the promotion fragment while the given fragment's lifecycle is
 * at least state.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun observeViewModelFlow(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: kotlinx.coroutines.flow.Flow<com.dorvano.food.domain.model.ClickDashboardRestaurant>,
    promotionFragment: FoodPromotionFragment,
) {
    // Cancels collection when the lifecycle drops below state, restarts it on return, and suspends
    // until the lifecycle is destroyed.
    fragment.repeatOnLifecycle(state) {
        flow.collect(ObserveRestaurantCollector(promotionFragment))
    }
}
