package com.dorvano.water.temp.domain.usecases

import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.di.WaterDataStoreModule
import com.dorvano.water.core.data.model.response.basket.WaterBasketResponse
import com.dorvano.water.temp.analytics.eventhelper.WaterProductEventHelper
import com.dorvano.water.temp.analytics.model.WaterProductBasketEventModel
import com.dorvano.water.temp.data.local.datastore.WaterBasketMemoryDataStoreImpl
import com.dorvano.water.temp.data.repositories.WaterBasketRepositoryImpl
import com.dorvano.water.temp.domain.mapper.product.WaterDepositCarboyBadgeDataMapper
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WaterRemoveProductUseCaseTest {

    private val server = MockWebServer()
    private val gson = WaterDataStoreModule.provideGson()
    private val basketStore = WaterBasketMemoryDataStoreImpl(WaterDepositCarboyBadgeDataMapper())
    private val repository = WaterBasketRepositoryImpl(
        WaterDataStoreModule.provideWaterDataStore(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create(gson)).build()
        ),
        basketStore
    )
    private val changes = mutableListOf<WaterProductBasketEventModel>()
    private val events = object : WaterProductEventHelper by unsupported() {
        override fun trackBasketProductChange(product: WaterProductBasketEventModel) { changes += product }
    }
    private val useCase = WaterRemoveProductUseCase(repository, events, Dispatchers.Unconfined)

    private fun basket(code: Int, vararg items: Pair<String, Int>) = """{"result":{"code":$code},"data":{"brandName":"Spring","vendorId":"v1",
        "cartItemList":[${items.joinToString { (id, count) -> """{"quantity":$count,"product":{"productId":"$id","productName":"Name $id","price":20.0,"category":{"id":"cat-1"},"depositCarboyBadge":{"name":"Return","type":2}}}""" }}]}}"""

    @Before
    fun holdABasketWhereTheProductIsBeingChanged() = runBlocking {
        repository.updateBasketState(gson.fromJson(basket(0, "p1" to 2, "p2" to 1), WaterBasketResponse::class.java))
        repository.refreshBasketProduct("p1")
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aRemovedProductIsReportedWithItsDetailsAndTheBasketTakesTheAnsweredState() = runBlocking {
        server.enqueue(MockResponse().setBody(basket(0, "p2" to 1)))

        assertEquals(true, useCase(WaterRemoveProductUseCase.Param("p1", "basket")) is Resource.Success)

        val request = server.takeRequest()
        assertEquals("DELETE /v1/shoppingcart-journey-service/client/shopping-cart", "${request.method} ${request.path}")
        assertEquals("p1", JSONObject(request.body.readUtf8()).getString("productId"))
        assertEquals(listOf(WaterProductBasketEventModel("p1", "Name p1", 20.0, "cat-1", "Spring", "v1", 2, "basket")), changes)
        assertEquals(listOf("p2"), basketStore.getItemIds())
        assertEquals(false, basketStore.containsProductId("p1"))
    }

    @Test
    fun aRefusedRemovalKeepsTheBasketReportsNothingAndStillReleasesTheProduct() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"result":{"code":81005,"toasts":[{"message":"Try again"}]}}"""))

        val failure = useCase(WaterRemoveProductUseCase.Param("p1", "basket")) as Resource.Failure

        assertEquals(81005, failure.exception.prompt?.code)
        assertEquals(emptyList<WaterProductBasketEventModel>(), changes)
        assertEquals(2, repository.getBasketItem("p1")?.count)
        assertEquals(false, basketStore.containsProductId("p1"))
    }
}

/** Stands in for an interface the tested path does not call. */
private inline fun <reified T> unsupported() =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
