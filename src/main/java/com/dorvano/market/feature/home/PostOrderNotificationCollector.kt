/*
 * Reacts only to successful post-order notification events. The returned data is stored as the
 * view model's routeDomain, and the active order list is then rebuilt from the view model's active
 * orders and pushed as an update. Loading events and both failure kinds are ignored.
 */
package com.dorvano.market.feature.home

import com.dorvano.market.domain.model.event.GetPostOrderNotificationEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PostOrderNotificationCollector(
    private val viewModel: MarketHomeTabViewModel
) : FlowCollector<GetPostOrderNotificationEvent> {
    override suspend fun emit(value: GetPostOrderNotificationEvent) {
        handlePostOrderNotificationEvent(value)
    }

    private suspend fun handlePostOrderNotificationEvent(event: GetPostOrderNotificationEvent) {
        when (event) {
            is GetPostOrderNotificationEvent.FailureByErrorCode,
            is GetPostOrderNotificationEvent.Failure,
            GetPostOrderNotificationEvent.Loading -> Unit

            is GetPostOrderNotificationEvent.Success -> {
                viewModel.routeDomain = event.data
                viewModel.onActiveOrdersUpdate(
                    viewModel.buildActiveOrderList(viewModel.activeOrdersDto)
                )
            }
        }
    }
}
