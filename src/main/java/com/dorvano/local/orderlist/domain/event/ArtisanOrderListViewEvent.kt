/*
 * Defines the events an artisan order list view can emit: four navigations carrying an order id,
 * shop id or reorder model, an error prompt, and the payload-free OnChangeCurrentOrder and
 * Restart.
 */
package com.dorvano.local.orderlist.domain.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.local.orderlist.domain.model.ReorderUIModel

sealed class ArtisanOrderListViewEvent {
    data class NavigateToOrderDetail(val orderId: String) : ArtisanOrderListViewEvent()
    data class NavigateToBasketWithReorder(val reorder: ReorderUIModel) : ArtisanOrderListViewEvent()
    data class NavigateToRateOrder(val orderId: String) : ArtisanOrderListViewEvent()
    data class NavigateToShopDetail(val shopId: String) : ArtisanOrderListViewEvent()
    /**
     * As a data object it has a single instance, so a when branch or an equality check matches it
     * without comparing any fields.
     */
    data object OnChangeCurrentOrder : ArtisanOrderListViewEvent()
    data class ShowError(val error: GetirPrompt) : ArtisanOrderListViewEvent()
    data object Restart : ArtisanOrderListViewEvent()

}
