/*
 * Applies a possibly null reorder response to the menu fragment, in this order: hide the loader,
 * update the minimum-basket and delivery data, show the total, send the event, then refresh.
 */
package com.dorvano.food.restaurantdetail.menu

import com.dorvano.food.restaurantdetail.common.model.ReorderResponse
import kotlinx.coroutines.flow.FlowCollector

class ReorderResponseCollector(private val fragment: RestaurantMenuFragment) : FlowCollector<ReorderResponse?> {

    override suspend fun emit(value: ReorderResponse?) {
        fragment.binding.loadingView.hide()
        fragment.menuViewModel.updateMinBasketBar(value?.minBasketBarData)
        // A null response falls back to delivery type 1 and to not over the minimum basket size.
        fragment.menuViewModel.updateClientDeliveryType(
            value?.eventFields?.deliveryType ?: 1,
            fragment.detailViewModel.getRestaurantId,
            value?.minBasketBarData?.overMinBasketSize ?: false,
        )
        // A null response or order passes a null total here.
        fragment.setBasketAmount(value?.foodOrder?.totalPrice)
        fragment.menuViewModel.sendReorderBasketCreatedEvent(
            value, fragment.detailViewModel.getRestaurantId
        )
        fragment.menuViewModel.updateBasketAmounts()
        // Runs last, after the basket amounts are updated.
        fragment.detailViewModel.refreshDetail()
    }
}
