/*
 * Applies each collected home-items event to the view model: loading is switched on, the update
 * runs on the view model's dispatcher, and a warehouse or category error then clears the ETA
 * subtask and reports the main service as down.
 */
package com.dorvano.market.feature.home

import com.dorvano.market.domain.model.event.HomeItemsEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class HomeItemsRemoteCollector(
    private val viewModel: MarketHomeTabViewModel,
    private val serviceId: Int
) : FlowCollector<HomeItemsEvent> {
    override suspend fun emit(value: HomeItemsEvent) {
        handleHomeItemsEvent(value)
    }

    private suspend fun handleHomeItemsEvent(event: HomeItemsEvent) {
        viewModel.setLoading(true)
        withContext(viewModel.dispatcher) {
            updateHomeItems(event, viewModel, serviceId)
        }
        if (viewModel.isWarehouseOrCategoryError(event)) {
            viewModel.taskTracker?.removeSubtask("ETA")
            viewModel.reportMainServiceStatus(false)
        }
    }
}
