/*
 * Forwards task events to the view model's optional task tracker, keyed by the task name in the
 * pair's first element. On completion it also stores the event and applies the ETA flag. When the
 * empty flag is set, it asks for a list update and refreshes active orders.
 */
package com.dorvano.market.feature.home

import androidx.lifecycle.viewModelScope
import com.dorvano.core.feature.activeOrders.TaskEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** FlowCollector that handles task progress (tracker start/complete/remove). */
private class TaskEventCollector(
    private val viewModel: MarketHomeTabViewModel,
) : FlowCollector<Pair<String, TaskEvent>> {
    override suspend fun emit(value: Pair<String, TaskEvent>) {
        val taskKey = value.first
        when (val event = value.second) {
            is TaskEvent.Start -> viewModel.taskTracker?.startSubtask(message = taskKey)
            is TaskEvent.Complete -> {
                if (event.emptyFlag) {
                    // Launching in viewModelScope means this emit does not suspend the collector,
                    // so it may run after refreshActiveOrders starts.
                    viewModel.viewModelScope.launch {
                        viewModel.viewStateFlow.emit(MarketHomeTabViewState.OnUpdateList)
                    }
                    viewModel.refreshActiveOrders()
                }
                viewModel.activeOrdersEvent = event.event
                viewModel.taskTracker?.completeSubtask(message = taskKey, success = event.successStatus)
                viewModel.applyShowEta(showEta = event.showEta)
            }
            is TaskEvent.Remove -> viewModel.taskTracker?.removeSubtask(message = taskKey)
        }
    }
}
