/*
 * Callbacks for taps on an active-order entry: opening an order, reordering, an action button with
 * its type code, or a deeplink.
 */
package com.dorvano.common.activeorders.listener

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

interface ActiveOrdersOnClickListener {
	fun onOrderClick(orderId: String?)
	fun onReorderClick(id: String)
	fun onActionButtonClick(orderId: String, buttonActionType: Int)
	fun onDeeplinkClick(deeplinkActionBO: DeeplinkActionBO?)
}
