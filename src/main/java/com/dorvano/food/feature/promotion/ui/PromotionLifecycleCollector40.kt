/*
 * Relays trace events from a flow to the promotion fragment's trace metrics view model while the
 * fragment's lifecycle is at least the given state, restarting collection each time it re-enters
 * that state.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.food.feature.promotion.vivewmodel.TraceEvent
import kotlinx.coroutines.flow.Flow

internal class PromotionLifecycleCollector40(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<TraceEvent>,
    private val promotionFragment: FoodPromotionFragment
) {
    suspend fun start() {
        fragment.repeatOnLifecycle(state) {
            flow.collect {
                // Start calls startTrace and Stop calls stopTrace; any other event type is
                // ignored, and nothing here checks that a Stop follows a Start.
                when (it) {
                    is TraceEvent.Start -> promotionFragment.traceMetricsViewModel.startTrace()
                    is TraceEvent.Stop -> promotionFragment.traceMetricsViewModel.stopTrace()
                }
            }
        }
    }
}
