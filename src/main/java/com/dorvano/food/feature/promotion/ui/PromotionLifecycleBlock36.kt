/*
 * Collects a Boolean flow through PromotionFlowBlock36 only while the owner's lifecycle is at
 * least minActiveState.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class PromotionLifecycleBlock36(
    private val viewLifecycleOwner: Fragment,
    private val minActiveState: Lifecycle.State,
    private val lifecycleAwareFlowToCollect: Flow<Boolean>,
    private val fragment: FoodPromotionFragment
) {
    suspend fun collect() {
        // The block restarts with a new subscription each time the state is reached and is
        // cancelled below it; this call returns only when the Fragment is destroyed.
        viewLifecycleOwner.repeatOnLifecycle(state = minActiveState) {
            val cancelReturnUseCaseProvider: PromotionFlowBlock36 = PromotionFlowBlock36(lifecycleAwareFlowToCollect, fragment)
            cancelReturnUseCaseProvider.collect()
        }
    }
}
