/*
 * Drives the promotion fragment's loading indicator from a boolean flow, collected only while the
 * fragment's lifecycle is at least the given state.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class PromotionLifecycleCollector4(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val promotionFragment: FoodPromotionFragment
) {
    suspend fun start() {
        fragment.repeatOnLifecycle(state) {
            // True shows the indicator and false hides it, applied in emission order, so the
            // latest value decides what is shown.
            flow.collect { if (it) promotionFragment.showLoading() else promotionFragment.hideLoading() }
        }
    }
}
