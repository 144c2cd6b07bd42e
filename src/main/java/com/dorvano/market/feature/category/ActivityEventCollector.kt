/*
 * Forwards each MarketBaseActivityEvent from a flow to the host activity of the given
 * CategoryFragment, turning view-model events into activity calls such as loading start and end or
 * order changes. Restart is the one case that goes through the fragment's router instead of the
 * activity.
 */
package com.dorvano.market.feature.category

import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.market.common.event.MarketBaseActivityEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ActivityEventCollector(
    private val fragment: CategoryFragment
) : FlowCollector<MarketBaseActivityEvent> {

    override suspend fun emit(value: MarketBaseActivityEvent) {
        handleActivityEvent(value)
    }

    private suspend fun handleActivityEvent(value: MarketBaseActivityEvent) {
        // requireActivity throws IllegalStateException when the fragment has no activity, so this
        // collector only works while the fragment is attached.
        val activity = fragment.requireActivity()
        // When the host is not a GABaseActivity this is null, and every branch except Restart does
        // nothing.
        val baseActivity = activity as? GABaseActivity
        when (value) {
            MarketBaseActivityEvent.CurrentOrderChanged -> {
                baseActivity?.onCurrentOrderChanged()
            }

            MarketBaseActivityEvent.EndLoading -> {
                baseActivity?.onLoadingEnded()
            }

            MarketBaseActivityEvent.ProductButtonStatusChanged -> {
                baseActivity?.clearState()
            }

            is MarketBaseActivityEvent.ProductFavoriteStatusChanged -> {
                baseActivity?.showCount(value.productId, value.newFavoriteStatus)
            }

            MarketBaseActivityEvent.Restart -> {
                fragment.router.restart()
            }

            MarketBaseActivityEvent.StartLoading -> {
                baseActivity?.onLoadingStarted()
            }
        }
    }

}
