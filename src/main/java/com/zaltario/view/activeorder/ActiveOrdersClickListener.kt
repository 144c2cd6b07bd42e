/*
 * Callbacks through which the active-orders UI passes user actions on orders, shops, statuses and
 * deeplinks, and expand or collapse changes, to its host.
 */
package com.zaltario.view.activeorder

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

interface ActiveOrdersClickListener {
    fun onActiveOrderStatusClicked(orderId: String?, status: Int)
    fun onDeeplinkAction(action: DeeplinkActionBO)
    fun onFoodOrderClick(orderId: String?, orderStatus: Int, isQueued: Boolean?, deliveryType: Int?)
    fun onOrdersExpansionChanged(isExpanded: Boolean, activeOrders: ArrayList<ActiveOrderUIModel>)
    fun onShopClicked(shopId: String)
}
