/*
 * Declares the basket contract. Suspend calls that send add, remove, empty and validate requests
 * each return a Resource wrapping a WaterBasketResponse. Non-suspending members read or replace
 * basket state. Callers observe basket changes by collecting a SharedFlow of WaterBasketEvent
 * values instead of polling.
 */
package com.dorvano.water.temp.domain.repositories

import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.model.request.RemoveFromBasketRequest
import com.dorvano.water.core.data.model.request.WaterAddToBasketRequest
import com.dorvano.water.core.data.model.response.basket.WaterBasketRecommendedResponse
import com.dorvano.water.core.data.model.response.basket.WaterBasketResponse
import com.dorvano.water.core.data.model.response.basket.WaterBasketScheduledInfoResponse
import com.dorvano.water.temp.base.WaterBasketEvent
import com.dorvano.water.temp.domain.model.basket.WaterBasketItemBO
import kotlinx.coroutines.flow.SharedFlow

interface WaterBasketRepository {
    /**
     * A SharedFlow keeps no single current value, so a collector sees only events emitted after it
     * subscribes, unless the flow is configured to replay.
     */
    fun getBasketEvents(): SharedFlow<WaterBasketEvent>
    fun getBasketItem(productId: String): WaterBasketItemBO? // Get current basket item for a product
    suspend fun addToBasket(waterAddToBasketRequest: WaterAddToBasketRequest): Resource<WaterBasketResponse>
    suspend fun clearBasketCache()
    suspend fun clearLocalBasket()
    suspend fun emptyBasket(): Resource<WaterBasketResponse>
    suspend fun getBasketRecommended(): Resource<WaterBasketRecommendedResponse>
    suspend fun getBasketScheduledInfo(vendorId: String): Resource<WaterBasketScheduledInfoResponse>
    suspend fun refreshBasket()
    suspend fun refreshBasketProduct(productId: String)
    suspend fun removeFromBasket(removeFromBasketRequest: RemoveFromBasketRequest): Resource<WaterBasketResponse>
    suspend fun resetBasketProduct(productId: String)
    suspend fun validateBasket(): Resource<WaterBasketResponse>
    /**
     * This does not suspend, so it cannot await a request itself and takes a response the caller
     * already holds.
     */
    fun updateBasketState(basketResponse: WaterBasketResponse)
}
