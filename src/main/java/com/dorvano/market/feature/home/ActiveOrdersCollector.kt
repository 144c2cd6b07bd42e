/*
 * Turns active-orders events into view-model updates. On success it stores the DTO, pushes the
 * list built from it to the UI, starts polling at the DTO's configured interval, and marks the
 * "Active orders" subtask done. Both failure kinds mark that subtask failed, and Loading changes
 * nothing.
 */
package com.dorvano.market.feature.home

import com.dorvano.market.domain.model.event.ActiveOrdersEvent
import kotlinx.coroutines.flow.FlowCollector

class ActiveOrdersCollector(
    private val viewModel: MarketHomeTabViewModel
) : FlowCollector<ActiveOrdersEvent> {
    override suspend fun emit(value: ActiveOrdersEvent) {
        handleActiveOrders(value)
    }

    private suspend fun handleActiveOrders(event: ActiveOrdersEvent) {
        when (event) {
            is ActiveOrdersEvent.Failure -> {
                viewModel.taskTracker?.completeSubtask("Active orders", false)
            }
            is ActiveOrdersEvent.FailureByErrorCode -> {
                viewModel.taskTracker?.completeSubtask("Active orders", false)
            }
            ActiveOrdersEvent.Loading -> {}
            is ActiveOrdersEvent.Success -> {
                viewModel.activeOrdersDto = event.getActiveOrdersDTO
                viewModel.onActiveOrdersUpdate(
                    viewModel.buildActiveOrderList(event.getActiveOrdersDTO)
                )
                viewModel.startPollingActiveOrders(
                    event.getActiveOrdersDTO?.config?.pollingIntervalMs
                )
                // The subtask is reported done only after storing, the list update and starting
                // polling have all returned.
                viewModel.taskTracker?.completeSubtask("Active orders", true)
            }
        }
    }

}
