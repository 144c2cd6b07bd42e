package com.dorvano.food.domain.usecases.checkout

import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import com.dorvano.food.injection.dependencies.FoodDataSourceModule
import com.dorvano.food.network.datasource.foodOrder.FoodOrderDataSourceImpl
import com.dorvano.food.repository.GetirFoodOrderRepositoryImpl
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.domain.model.responseevents.checkout.ResponseEventScheduledDeliveryOptions
import com.food.core.foodapi.FoodRestApi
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

class GetScheduledDeliveryOptionsUseCaseTest {

    private val server = MockWebServer()

    // checkout's "schedule for later" sheet: use case -> order repository -> data source -> REST service
    private val useCase by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(FoodDataSourceModule.gson())).build()
        val local = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FoodLocalDataSource::class.java)) { _, m, _ -> error(m.name) } as FoodLocalDataSource
        val dataSource = FoodOrderDataSourceImpl(retrofit.create(GetirFoodRestAPIDataStore::class.java), retrofit.create(FoodRestApi::class.java))
        GetScheduledDeliveryOptionsUseCase(GetirFoodOrderRepositoryImpl(dataSource, local), Dispatchers.Unconfined)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun load(body: String, status: Int = 200, deliveryType: String? = "2"): List<ResponseEventScheduledDeliveryOptions> {
        server.enqueue(MockResponse().setResponseCode(status).setBody(body))
        return runBlocking { useCase(GetScheduledDeliveryOptionsUseCase.Param("o5", deliveryType)).toList() }
    }

    @Test
    fun theOrdersScheduleOptionsAreShownWithoutALoadingEvent() {
        val events = load("""{"result":{"code":0},"data":{"scheduledOrder":{"title":"When?","timeIntervalValue":30,
            "options":[{"key":"now","text":"Now","isSelected":true},{"key":"later","text":"Later","isDisabled":true}]}}}""")

        assertEquals("/food-orders/o5/schedule-options?deliveryType=2", server.takeRequest().path)
        assertEquals(1, events.size)
        val options = (events[0] as ResponseEventScheduledDeliveryOptions.Success).data.scheduledOrderOptions!!
        assertEquals("When?", options.title)
        assertEquals(30, options.timeIntervalValue)
        assertEquals(listOf(Triple("now", true, false), Triple("later", false, true)),
            options.options!!.map { Triple(it.key, it.isSelected, it.isDisabled) })
    }

    @Test
    fun failuresFirstEndTheLoadingAndANullDeliveryTypeIsLeftOut() {
        val prompt = load("""{"result":{"code":33}}""", deliveryType = null)
        assertEquals("/food-orders/o5/schedule-options", server.takeRequest().path)
        assertEquals(ResponseEventScheduledDeliveryOptions.EndLoading, prompt[0])
        assertEquals(33, (prompt[1] as ResponseEventScheduledDeliveryOptions.Failure).prompt.code)

        assertEquals(
            listOf(ResponseEventScheduledDeliveryOptions.EndLoading, ResponseEventScheduledDeliveryOptions.FailureByErrorCode(-203)),
            load("", status = 500),
        )
    }
}
