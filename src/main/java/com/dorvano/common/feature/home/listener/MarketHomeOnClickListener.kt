/*
 * Callback contract for a market home screen. Product select, add and remove events carry a
 * nullable ItemListenerParameterObject. Order, tracking, ETA and deeplink callbacks take ids and
 * strings directly.
 */
package com.dorvano.common.feature.home.listener

import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

interface MarketHomeOnClickListener {
    fun onProductSelected(parameterObject: ItemListenerParameterObject?)
    fun onProductAdded(parameterObject: ItemListenerParameterObject?)
    fun onProductRemoved(parameterObject: ItemListenerParameterObject?)
    fun onHomeRefreshed()
    fun onItemScrolled(itemPosition: Int)
    /**
     * basketId defaults to null, so callers may pass only the order id.
     */
    fun onMarketOrderClicked(orderId: String?, basketId: String? = null)
    fun onDeeplinkActionClicked(deeplinkActionBO: DeeplinkActionBO)
    fun onTrackOrderClicked(orderId: String?, serviceIdentifier: Int, basketId: String? = null)
    fun onEtaInfoClicked(source: String, eta: String, basketId: String?, orderId: String?)
}
