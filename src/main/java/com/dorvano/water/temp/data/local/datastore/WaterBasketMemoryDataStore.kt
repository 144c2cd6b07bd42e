/*
 * Declares an in-memory basket store. It keeps the loaded basket items, keyed by product id, apart
 * from a set of selected product ids, and it exposes basket changes as a SharedFlow of events.
 */
package com.dorvano.water.temp.data.local.datastore

import com.dorvano.water.core.data.model.basket.WaterBasketData
import com.dorvano.water.temp.base.WaterBasketEvent
import com.dorvano.water.temp.domain.model.basket.BasketVendorInfoBO
import com.dorvano.water.temp.domain.model.basket.CartTotalPriceUIModel
import com.dorvano.water.temp.domain.model.basket.WaterBasketItemBO
import kotlinx.coroutines.flow.SharedFlow

interface WaterBasketMemoryDataStore {
    fun reset()

    fun loadBasket(basketData: WaterBasketData)

    fun getItem(productId: String): WaterBasketItemBO?

    fun isEmpty(): Boolean

    /**
     * Checks the selected-id set, not the loaded items.
     */
    fun containsProductId(productId: String): Boolean

    suspend fun addProductId(productId: String)

    suspend fun removeProductId(productId: String)

    suspend fun clearProductIds()

    suspend fun selectAllProducts()

    suspend fun emitEvent(isOrderChanged: Boolean)

    /**
     * Returns a LinkedHashMap, so callers can rely on insertion order.
     */
    fun getItems(): LinkedHashMap<String, WaterBasketItemBO>

    fun getItemList(): List<WaterBasketItemBO>

    fun getItemIds():List<String>

    fun getVendorInfo(): BasketVendorInfoBO?

    fun getCartTotalPrice(): CartTotalPriceUIModel?

    fun getEvents(): SharedFlow<WaterBasketEvent>
}
