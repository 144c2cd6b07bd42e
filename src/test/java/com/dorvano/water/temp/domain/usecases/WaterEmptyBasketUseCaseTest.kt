package com.dorvano.water.temp.domain.usecases

import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.di.WaterDataStoreModule
import com.dorvano.water.core.data.model.response.basket.WaterBasketResponse
import com.dorvano.water.temp.data.local.datastore.WaterBasketMemoryDataStoreImpl
import com.dorvano.water.temp.data.repositories.WaterBasketRepositoryImpl
import com.dorvano.water.temp.domain.mapper.product.WaterDepositCarboyBadgeDataMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WaterEmptyBasketUseCaseTest {

    private val server = MockWebServer()
    private val gson = WaterDataStoreModule.provideGson()
    private val basketStore = WaterBasketMemoryDataStoreImpl(WaterDepositCarboyBadgeDataMapper())
    private val repository = WaterBasketRepositoryImpl(
        WaterDataStoreModule.provideWaterDataStore(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create(gson)).build()
        ),
        basketStore
    )
    private val useCase = WaterEmptyBasketUseCase(repository, Dispatchers.Unconfined)

    private fun holdTwoProducts() = repository.updateBasketState(gson.fromJson(
        """{"result":{"code":0},"data":{"vendorId":"v1","cartItemList":[{"quantity":2,"product":{"productId":"p1"}},{"quantity":1,"product":{"productId":"p2"}}]}}""",
        WaterBasketResponse::class.java
    ))

    @After
    fun stop() = server.shutdown()

    @Test
    fun anEmptiedBasketTakesTheServersEmptyStateAndNoProductStaysBusy() = runBlocking {
        holdTwoProducts()
        server.enqueue(MockResponse().setBody("""{"result":{"code":0},"data":{"cartItemList":[]}}"""))

        assertEquals(true, useCase(Unit) is Resource.Success)

        val request = server.takeRequest()
        assertEquals("DELETE /v1/shoppingcart-journey-service/client/empty/shopping-cart", "${request.method} ${request.path}")
        assertEquals(true, basketStore.isEmpty())
        assertEquals(false, basketStore.containsProductId("p1") || basketStore.containsProductId("p2"))
        assertEquals(true, basketStore.getEvents().replayCache.single().isOrderChanged)
    }

    @Test
    fun aRefusedEmptyingKeepsTheProductsAndReleasesThem() = runBlocking {
        holdTwoProducts()
        server.enqueue(MockResponse().setBody("""{"result":{"code":81006,"toasts":[{"message":"Try again"}]}}"""))

        assertEquals(81006, (useCase(Unit) as Resource.Failure).exception.prompt?.code)

        assertEquals(listOf("p1", "p2"), basketStore.getItemIds())
        assertEquals(false, basketStore.containsProductId("p1") || basketStore.containsProductId("p2"))
    }
}
