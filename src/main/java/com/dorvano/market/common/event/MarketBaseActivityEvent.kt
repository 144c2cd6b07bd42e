/*
 * Models the closed set of market screen events: three data classes carry payloads, the objects
 * are payload-free signals, and because the class is sealed a when over them can be exhaustive.
 */
package com.dorvano.market.common.event

import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.ProductBO
import java.util.ArrayList

sealed class MarketBaseActivityEvent {
    data class ProductFavoriteStatusChanged(val productId: String?,
                                            val newFavoriteStatus: Int) : MarketBaseActivityEvent()

    data class ProductRemovedFromBasket(val changeModel: MarketProductCountChangeModel?) : MarketBaseActivityEvent()

    /**
     * productList is a var holding a mutable ArrayList, so an event's contents can change after it
     * is created.
     */
    data class CurrentPromoProductsChanged(var productList: ArrayList<ProductBO>) : MarketBaseActivityEvent()

    object EndLoading : MarketBaseActivityEvent()

    object StartLoading : MarketBaseActivityEvent()

    object CurrentOrderChanged : MarketBaseActivityEvent()

    object ProductButtonStatusChanged : MarketBaseActivityEvent()

    object Restart : MarketBaseActivityEvent()
}
