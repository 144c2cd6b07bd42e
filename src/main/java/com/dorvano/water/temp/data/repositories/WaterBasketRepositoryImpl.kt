/*
 * Connects basket operations to two stores: a remote API data store and an in-memory basket store.
 * The network calls (empty, add, remove, validate, recommended and scheduled info) each pass
 * through handleWaterAPICall and return a Resource, and none of them writes to the memory store.
 * Local basket state changes only through the memory-store delegates and updateBasketState. A
 * caller that wants local state to match a server reply must therefore pass that reply to
 * updateBasketState itself. Basket events are read from the memory store's SharedFlow.
 */
package com.dorvano.water.temp.data.repositories

import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.network.handleWaterAPICall
import com.dorvano.water.core.data.datastore.GetirWaterAPIDataStore
import com.dorvano.water.core.data.model.request.RemoveFromBasketRequest
import com.dorvano.water.core.data.model.request.WaterAddToBasketRequest
import com.dorvano.water.core.data.model.response.basket.WaterBasketRecommendedResponse
import com.dorvano.water.core.data.model.response.basket.WaterBasketResponse
import com.dorvano.water.core.data.model.response.basket.WaterBasketScheduledInfoResponse
import com.dorvano.water.temp.base.WaterBasketEvent
import com.dorvano.water.temp.data.local.datastore.WaterBasketMemoryDataStore
import com.dorvano.water.temp.domain.model.basket.WaterBasketItemBO
import com.dorvano.water.temp.domain.repositories.WaterBasketRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.SharedFlow

class WaterBasketRepositoryImpl @Inject constructor(
    private val apiDataStore: GetirWaterAPIDataStore,
    private val basketMemoryDataStore: WaterBasketMemoryDataStore
) : WaterBasketRepository {

    /**
     * Unlike the suspending members, this reads from the memory store synchronously and passes a
     * null result straight through to the caller.
     */
    override fun getBasketItem(productId: String): WaterBasketItemBO? = basketMemoryDataStore.getItem(productId)
    override suspend fun clearLocalBasket() { basketMemoryDataStore.clearProductIds() }
    /**
     * Paired with refreshBasketProduct: this removes a product id from the memory store, and
     * refreshBasketProduct adds it back.
     */
    override suspend fun resetBasketProduct(productId: String) { basketMemoryDataStore.removeProductId(productId) }
    /**
     * Delegates to selectAllProducts rather than to a clearing call on the memory store.
     */
    override suspend fun clearBasketCache() { basketMemoryDataStore.selectAllProducts() }
    override suspend fun refreshBasketProduct(productId: String) { basketMemoryDataStore.addProductId(productId) }

    /**
     * Makes no API request; it only passes true to the memory store's emitEvent.
     */
    override suspend fun refreshBasket() {
        basketMemoryDataStore.emitEvent(true)
    }

    override suspend fun emptyBasket(): Resource<WaterBasketResponse> = handleWaterAPICall {
        apiDataStore.emptyBasket()
    }

    override suspend fun addToBasket(addToBasketRequest: WaterAddToBasketRequest): Resource<WaterBasketResponse> = handleWaterAPICall {
        apiDataStore.addToBasket(addToBasketRequest)
    }

    /**
     * Not suspending, so it can be called right after a network Resource has been unwrapped; when
     * data is null, the memory store is left as it was.
     */
    override fun updateBasketState(basketResponse: WaterBasketResponse) {
        basketResponse.data?.let { basketResponseDate ->
            basketMemoryDataStore.loadBasket(basketResponseDate)
        }
    }

    override suspend fun getBasketRecommended(): Resource<WaterBasketRecommendedResponse> = handleWaterAPICall {
        apiDataStore.getBasketRecommended()
    }

    override suspend fun getBasketScheduledInfo(scheduleId: String): Resource<WaterBasketScheduledInfoResponse> = handleWaterAPICall {
        apiDataStore.getBasketScheduledInfo(scheduleId)
    }

    override suspend fun removeFromBasket(request: RemoveFromBasketRequest): Resource<WaterBasketResponse> = handleWaterAPICall {
        apiDataStore.removeFromBasket(request)
    }

    override suspend fun validateBasket(): Resource<WaterBasketResponse> = handleWaterAPICall {
        apiDataStore.validateBasket()
    }

    /**
     * Hands out the memory store's flow unchanged.
     */
    override fun getBasketEvents(): SharedFlow<WaterBasketEvent> = basketMemoryDataStore.getEvents()
}
