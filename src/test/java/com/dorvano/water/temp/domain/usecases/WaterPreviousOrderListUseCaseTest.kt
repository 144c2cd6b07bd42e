package com.dorvano.water.temp.domain.usecases

import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.di.WaterDataStoreModule
import com.dorvano.water.temp.data.repositories.WaterPreviousOrderRepositoryImpl
import com.dorvano.water.temp.domain.mapper.previousorder.*
import com.dorvano.water.temp.domain.model.previousorder.PreviousOrderItemUIModel
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class) // the product names are a SpannableStringBuilder
class WaterPreviousOrderListUseCaseTest {

    private val server = MockWebServer()
    private val configuration = Proxy.newProxyInstance(
        ConfigurationRepository::class.java.classLoader, arrayOf(ConfigurationRepository::class.java)
    ) { _, method, _ -> if (method.name == "getLocale") Locale.ENGLISH else throw UnsupportedOperationException(method.name) } as ConfigurationRepository
    private val units = object : ResourceHelper by unsupported() {
        override fun getFormattedStringByName(resourceName: String, vararg params: Any) = "${params[0]} units"
    }
    private val useCase = WaterPreviousOrderListUseCase(
        WaterPreviousOrderRepositoryImpl(
            WaterDataStoreModule.provideWaterDataStore(
                Retrofit.Builder().baseUrl(server.url("/"))
                    .addConverterFactory(GsonConverterFactory.create(WaterDataStoreModule.provideGson())).build()
            )
        ),
        WaterPreviousOrderDataMapper(WaterPreviousOrderItemDataMapper(configuration, StatusBadgeMapper(), units)),
        Dispatchers.Unconfined
    )
    private val zone = TimeZone.getDefault()

    private fun page(number: Int, answer: String) = runBlocking {
        server.enqueue(MockResponse().setBody(answer))
        useCase(WaterPreviousOrderListUseCase.Param(number))
    }

    @After
    fun stop() {
        server.shutdown()
        TimeZone.setDefault(zone)
    }

    @Test
    fun aPageOfOrdersIsListedWithItsProductsDateRatingAndBadges() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val result = page(2,
            """{"result":{"code":0},"data":{"orders":[{"id":"o1","paymentDate":"2024-03-15T09:05:00.000Z","totalChargedAmountText":"90 TL",
               "isRateable":true,"rate":4,"vendorInfo":{"brandName":"Spring","imageURL":"logo"},
               "products":[{"name":"19 L","count":3},{"name":"Cup","count":1}],
               "badges":[{"title":"Delivered","textColor":"#fff"}]}]}}"""
        )

        val order = (result as Resource.Success).value.orderItem.single()
        assertEquals("/v1/order-service/client/get-previous-orders/2", server.takeRequest().path)
        assertEquals(listOf("o1", "logo", "Spring", "15 March 2024, 09:05", "90 TL"), listOf(order.id, order.brandImage, order.brandName, order.formattedPaymentDate, order.totalPrice))
        assertEquals("19 L 3 units, Cup", order.spannableProductNames.toString())
        assertEquals(Triple(true, false, 4), Triple(order.isRateable, order.isRepeatable, order.userRatingVal))
        assertEquals(listOf(listOf("Delivered", "", "#fff", "")), order.badges.map { listOf(it.title, it.icon, it.textColor, it.backgroundColor) })
    }

    @Test
    fun anEmptyPageGivesNoOrdersAndARefusalKeepsTheServersPrompt() {
        assertEquals(emptyList<PreviousOrderItemUIModel>(), (page(1, """{"result":{"code":0},"data":{}}""") as Resource.Success).value.orderItem)

        val refused = page(1, """{"result":{"code":70010,"toasts":[{"message":"Try later"}]}}""") as Resource.Failure
        assertEquals(70010, refused.exception.prompt?.code)
    }
}

/** Stands in for an interface the tested path does not call. */
private inline fun <reified T> unsupported() =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
