/*
 * Runs observeDiscountStates on the flow, with owner, each time the fragment's lifecycle reaches
 * the given state, and cancels it when the lifecycle falls below.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun collectDiscountStates(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<DiscountStates>,
    owner: FoodPromotionFragment
) {
    fragment.repeatOnLifecycle(state) {
        flow.observeDiscountStates(owner)
    }
}
