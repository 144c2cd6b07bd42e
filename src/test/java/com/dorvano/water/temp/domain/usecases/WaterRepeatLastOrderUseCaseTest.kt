package com.dorvano.water.temp.domain.usecases

import com.dorvano.analytics.constants.FailureReasons
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.*
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.water.core.data.di.WaterDataStoreModule
import com.dorvano.water.core.data.model.request.WaterRepeatLastOrderRequest
import com.dorvano.water.temp.data.local.datastore.WaterBasketMemoryDataStoreImpl
import com.dorvano.water.temp.data.local.datastore.WaterHomeMemoryDataStore
import com.dorvano.water.temp.data.repositories.WaterBasketRepositoryImpl
import com.dorvano.water.temp.data.repositories.WaterHomeRepositoryImpl
import com.dorvano.water.temp.domain.mapper.product.WaterDepositCarboyBadgeDataMapper
import com.dorvano.water.temp.domain.model.responseevents.WaterRepeatLastOrderEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WaterRepeatLastOrderUseCaseTest {

    private val server = MockWebServer()
    private val api = WaterDataStoreModule.provideWaterDataStore(
        Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(WaterDataStoreModule.provideGson())).build()
    )
    private val basketStore = WaterBasketMemoryDataStoreImpl(WaterDepositCarboyBadgeDataMapper())
    private val basket = WaterBasketRepositoryImpl(api, basketStore)
    private val events = mutableListOf<Pair<BaseEvents?, Map<BaseParams, Any?>?>>()
    private val useCase = WaterRepeatLastOrderUseCase(
        WaterHomeRepositoryImpl(WaterHomeMemoryDataStore, basketStore, api),
        basket,
        object : AnalyticsHelper by unsupported() {
            override fun sendEventWithParams(event: BaseEvents?, data: HashMap<BaseParams, Any?>?) { events += event to data }
        },
        object : ConfigurationRepository by unsupported() { override fun getCurrentActiveService() = 8 },
        Dispatchers.Unconfined
    )

    private fun repeat(answer: String): List<WaterRepeatLastOrderEvent> = runBlocking {
        server.enqueue(MockResponse().setBody(answer))
        useCase(WaterRepeatLastOrderUseCase.Param(WaterRepeatLastOrderRequest("address-1", orderId = "order-4"), "home")).toList()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aRepeatedOrderFillsTheBasketAndIsReportedWithItsProducts() {
        val result = repeat(
            """{"result":{"code":0},"data":{"basketResponse":{"vendorId":"v1","brandName":"Spring",
               "cartItemList":[{"quantity":2,"product":{"productId":"p1","productName":"19 L","price":45.5}}]}}}"""
        )

        assertEquals(WaterRepeatLastOrderEvent.Loading, result.first())
        assertEquals(true, result.last() is WaterRepeatLastOrderEvent.Success)
        assertEquals(2, basket.getBasketItem("p1")?.count)
        assertEquals(true, basketStore.getEvents().replayCache.single().isOrderChanged)
        val (event, params) = events.single()
        assertEquals(CommonEvents.ReorderBasketCreated, event)
        assertEquals(
            mapOf(
                CommonParams.ServiceType to 8, CommonParams.ProductId to listOf("p1"), CommonParams.ProductQuantity to listOf(2),
                CommonParams.ProductPrice to listOf(45.5), CommonParams.ProductName to listOf("19 L"),
                WaterParams.CarboyDepositStatus to listOf(4), CommonParams.BrandName to "Spring", WaterParams.VendorId to "v1",
                WaterParams.FailedStatus to false, CommonParams.Source to "home"
            ),
            params
        )
    }

    @Test
    fun eachRefusalCodeLeadsToItsOwnNextStep() {
        assertEquals(true, repeat("""{"result":{"code":80002}}""").last() is WaterRepeatLastOrderEvent.FailureAddressMustSelected)
        assertEquals("order-4", (repeat("""{"result":{"code":80004}}""").last() as WaterRepeatLastOrderEvent.FailurePartiallyStockOut).orderId)

        val allOut = repeat("""{"result":{"code":80003},"data":{"vendorId":"v1","brandId":"b1"}}""").last()
        assertEquals("v1" to "b1", (allOut as WaterRepeatLastOrderEvent.FailureAllProductsStockOut).let { it.vendorId to it.brandId })
        assertEquals(
            listOf(FailureReasons.REASON_DIFFIRENT_ADDRESS.value, FailureReasons.REASON_PARTIALLY_STOCK_OUT.value, FailureReasons.REASON_ALL_PRODUCT_STOCK_OUT.value),
            events.map { it.second?.get(WaterParams.FailedReason) }
        )
        assertEquals("v1", events.last().second?.get(WaterParams.VendorId))

        // without the vendor and brand, or with another code, it is a plain failure and nothing is reported
        assertEquals(true, repeat("""{"result":{"code":80003}}""").last() is WaterRepeatLastOrderEvent.Failure)
        assertEquals(true, repeat("""{"result":{"code":99}}""").last() is WaterRepeatLastOrderEvent.Failure)
        assertEquals(3, events.size)
    }
}

/** Stands in for an interface the tested path does not call. */
private inline fun <reified T> unsupported() =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
