package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.di.WaterDataStoreModule
import com.dorvano.water.core.ui.model.WaterErrorActionType
import com.dorvano.water.temp.analytics.eventhelper.WaterProductEventHelper
import com.dorvano.water.temp.analytics.model.*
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
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WaterAddProductUseCaseTest {

    private val server = MockWebServer()
    private val basketStore = WaterBasketMemoryDataStoreImpl(WaterDepositCarboyBadgeDataMapper())
    private val repository = WaterBasketRepositoryImpl(
        WaterDataStoreModule.provideWaterDataStore(
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create(WaterDataStoreModule.provideGson())).build()
        ),
        basketStore
    )
    private val purchases = mutableListOf<WaterProductEventModel>()
    private val events = object : WaterProductEventHelper by unsupported() {
        override fun trackProductPurchase(model: WaterProductEventModel) { purchases += model }
        override fun trackProductDetailView(model: WaterProductEventModel) = Unit
        override fun trackProductRemoveFromBasket(model: WaterProductBasketEventModel) = Unit
        override fun trackProductListImpression(model: WaterFirebaseModel) = Unit
    }
    private var address: AddressBO? = AddressBO(id = "address-1")
    private val names = object : ResourceHelper by unsupported() {
        override fun getStringByName(resourceName: String) = resourceName
    }
    private val useCase = WaterAddProductUseCase(
        repository, events, addressRepositoryAnswering { address }, names, Dispatchers.Unconfined
    )

    private fun basket(code: Int, count: Int) = """{"result":{"code":$code},"data":{"brandId":"b1","vendorId":"v1",
        "cartTotalPrice":{"value":40.0},"cartItemList":[{"quantity":$count,"product":{"productId":"p1","price":20.0}}]}}"""

    @After
    fun stop() = server.shutdown()

    @Test
    fun anAddedProductIsSentForTheDestinationAddressAndTheBasketTakesTheAnsweredState() = runBlocking {
        server.enqueue(MockResponse().setBody(basket(code = 0, count = 2)))

        val result = useCase(WaterAddProductUseCase.Param("p1", "v1", "list"))

        assertEquals(true, result is Resource.Success)
        val sent = JSONObject(server.takeRequest().body.readUtf8())
        assertEquals("address-1", sent.getString("addressId"))
        assertEquals("p1", sent.getString("productId"))
        assertEquals("v1", sent.getString("shopId"))
        val item = repository.getBasketItem("p1")!!
        assertEquals(2, item.count)
        assertEquals("b1", item.brandId)
        assertEquals(40.0, item.cardTotalPrice)
        assertEquals(listOf(2), purchases.map { it.quantity })
    }

    @Test
    fun withoutAnAddressNothingIsSentAndTheUserIsSentToTheAddressList() = runBlocking {
        address = null

        val failure = useCase(WaterAddProductUseCase.Param("p1", "v1", "list")) as Resource.Failure

        assertEquals(WaterErrorActionType.GO_TO_ADDRESS_LIST.value, failure.exception.prompt?.errorAction)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun refusedAdditionsKeepTheProductOrTheServersBasket() = runBlocking {
        // 81004: the product is remembered on the error
        server.enqueue(MockResponse().setBody("""{"result":{"code":81004}}"""))
        val otherVendor = useCase(WaterAddProductUseCase.Param("p1", "v1", "list")) as Resource.Failure
        assertEquals("p1", otherVendor.exception.data)
        assertNull(repository.getBasketItem("p1"))

        // 81003: the refused answer still carries the basket the server holds
        server.enqueue(MockResponse().setBody(basket(code = 81003, count = 5)))
        val limit = useCase(WaterAddProductUseCase.Param("p1", "v1", "list")) as Resource.Failure
        assertNull(limit.exception.data)
        assertEquals(5, repository.getBasketItem("p1")?.count)
        assertEquals(emptyList<WaterProductEventModel>(), purchases)
    }
}

private fun addressRepositoryAnswering(address: () -> AddressBO?) =
    Proxy.newProxyInstance(AddressRepository::class.java.classLoader, arrayOf(AddressRepository::class.java)) { _, m, _ ->
        if (m.name == "getDestinationAddress") address() else throw UnsupportedOperationException(m.name)
    } as AddressRepository

/** Stands in for an interface the tested path does not call. */
private inline fun <reified T> unsupported() =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
