/*
 * Collects a string flow only while the fragment's lifecycle is at least the given state, and
 * opens the owner's discount restaurant list with each value.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun collectDiscountRestaurants(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<String>,
    owner: FoodPromotionFragment
) {
    fragment.repeatOnLifecycle(state) {
        flow.collect(DiscountRestaurantsCollector(fragment = owner))
    }
}
