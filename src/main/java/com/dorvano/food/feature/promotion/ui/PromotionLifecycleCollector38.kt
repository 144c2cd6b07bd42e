/*
 * Collects a flow only while the fragment's lifecycle is at least the given state, passing it to
 * collectPromotionFlow38 with the promotion fragment.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class PromotionLifecycleCollector38<T>(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<T>,
    private val promotionFragment: FoodPromotionFragment
) {
    /**
     * Collection is cancelled when the lifecycle drops below the state and restarted when it comes
     * back, and the call suspends until the fragment is destroyed.
     */
    suspend fun start() {
        fragment.repeatOnLifecycle(state) {
            flow.collectPromotionFlow38(promotionFragment)
        }
    }
}
