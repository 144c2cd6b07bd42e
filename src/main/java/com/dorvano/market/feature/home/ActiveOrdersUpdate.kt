/*
 * Rebuilds the home list when active merge orders arrive: it builds a UI model from the orders,
 * passes the filtered merge orders to the view model, and replaces the orders card and banner
 * items only when they differ from bannerItems2, then emits the new list.
 */
package com.dorvano.market.feature.home

import com.dorvano.common.service.activeorders.ActiveMergeOrderViewModel
import com.dorvano.common.ui.model.ActiveOrderUIModel

/** Suspend logic to apply active merge orders update to list and emit. */
private class ActiveOrdersUpdate(
    private val orders: List<ActiveOrderListModel>?,
    private val viewModel: MarketHomeTabViewModel,
) {
    suspend fun run() {
        // A null list leaves everything untouched, while an empty list still runs and can drop the
        // existing orders card.
        if (orders == null) return
        val uiModel = viewModel.createActiveOrderUiModel(mergeOrderList = orders)
        val newBannerItems =
            uiModel.ordersViewModel.orders?.filterIsInstance<ActiveMergeOrderViewModel>()
        viewModel.updateActiveMergeOrders(list = newBannerItems)
        // Nothing is replaced or emitted when the filtered list is null or listsDiffer reports no
        // change.
        if (newBannerItems != null && viewModel.listsDiffer(bannerItems2 = viewModel.bannerItems2, newBannerItems = newBannerItems)) {
            val index = viewModel.homeItems.indexOfFirst { it is ActiveOrderUIModel }
            val newList = viewModel.homeItems.toMutableList()
            // Example: homeItems [card, X] with empty orders gives [X], while non-empty orders
            // swap the card in place at index 0, or insert it at the top when there is no card.
            if (orders.isEmpty() && index != -1) {
                newList.removeAt(index = index)
            } else {
                viewModel.bannerItems2.clear()
                if (index != -1) {
                    newList.removeAt(index = index)
                    newList.add(index = index, element = uiModel)
                    viewModel.bannerItems2.addAll(newBannerItems)
                } else {
                    newList.add(0, element = uiModel)
                    viewModel.bannerItems2.addAll(newBannerItems)
                }
            }
            // homeItems is assigned before the emit, so the emitted state and the view model hold
            // the same list.
            viewModel.homeItems = newList
            viewModel.viewStateFlow.emit(MarketHomeTabViewState.OnListUpdated(newList = viewModel.homeItems))
        }
    }
}
