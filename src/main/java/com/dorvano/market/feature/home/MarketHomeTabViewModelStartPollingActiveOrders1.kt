/*
 * Polls active orders, passing each timer event to the collector.
 */
package com.dorvano.market.feature.home

import com.dorvano.common.util.helper.PollingHelper

private class MarketHomeTabViewModelStartPollingActiveOrders1(private val interval: Int?, private val model: MarketHomeTabViewModel) {
    suspend fun invoke() {
        // Integer division by 1000, so 2500 becomes 2; a null interval gives 0.
        PollingHelper(interval?.div(1000)?.toLong() ?: 0L).pollingIntervalFlow.collect(
            MarketHomeTabViewModelStartPollingActiveOrders11(model)
        )
        // Reached only after collect returns, once the polling flow completes.
        model.activeOrdersJob?.start()
    }

}
