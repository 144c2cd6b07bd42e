package com.dorvano.food.domain.usecases.foodOrderDetail

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import com.dorvano.food.injection.dependencies.FoodDataSourceModule
import com.dorvano.food.network.datasource.foodOrder.FoodOrderDataSourceImpl
import com.dorvano.food.repository.GetirFoodOrderRepositoryImpl
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.domain.model.business.PaymentInfo
import com.dorvano.getirfood.domain.model.business.PriceSummaryHeader
import com.dorvano.getirfood.domain.model.business.PriceSummaryText
import com.dorvano.getirfood.domain.model.responseevents.foodOrderDetail.ResponseEventFoodOrder
import com.food.core.foodapi.FoodRestApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FoodOrderDetailUseCaseTest {

    private val server = MockWebServer()

    // order detail screen: use case -> order repository -> data source -> REST service
    private val useCase by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(FoodDataSourceModule.gson())).build()
        val local = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FoodLocalDataSource::class.java)) { _, m, _ -> error(m.name) } as FoodLocalDataSource
        val dataSource = FoodOrderDataSourceImpl(retrofit.create(GetirFoodRestAPIDataStore::class.java), retrofit.create(FoodRestApi::class.java))
        FoodOrderDetailUseCase(GetirFoodOrderRepositoryImpl(dataSource, local), Dispatchers.Unconfined)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun load(body: String, status: Int = 200): List<ResponseEventFoodOrder> {
        server.enqueue(MockResponse().setResponseCode(status).setBody(body))
        return runBlocking { useCase(FoodOrderDetailUseCase.Param(LatLon(41.0, 29.0), "o1")).toList() }
    }

    private fun row(key: String, header: String, text: String, amount: String = "", headerAmount: String? = null) =
        """{"key":"$key","header":"$header","displayText":"$text","amountText":"$amount"${headerAmount?.let { ",\"headerAmount\":\"$it\",\"headerKey\":\"k$header\"" } ?: ""}}"""

    @Test
    fun theAmountsAreGroupedUnderTheirHeadersAndTheCardsComeBeforeTheChargedAmount() {
        val rows = listOf(
            row("food", "Order", "Food", "80", headerAmount = "100"), row("bag", "Order", "Bag", "2"),
            row("delivery", "Delivery", "Courier", "18", headerAmount = "18"), row("tip", "Order", "Tip", "18"),
            row("charge", "Order", "Charged", "118"), row("toBeCharged", "Later", "To pay", "5"),
        ).joinToString(",")
        val events = load("""{"result":{"code":0},"data":{"foodOrder":{"id":"o1","amountFields":[$rows],
            "additionalCardInfo":[{"cardName":"Visa","cardNo":"**12","amountText":"100","paymentMethod":2},
            {"cardName":"Meal","amountText":"18","paymentMethod":6}]},
            "liveSupport":{"isEnabled":true,"orderDetailURL":"https://x/o1"}}}""")

        assertEquals("/food-orders/o1?lat=41.0&lon=29.0", server.takeRequest().path)
        assertEquals(ResponseEventFoodOrder.Loading, events[0])
        val detail = (events[1] as ResponseEventFoodOrder.Success).data
        val order = detail.foodOrder!!
        assertEquals(
            listOf(
                PriceSummaryHeader("Order", "100", "kOrder", listOf(
                    PriceSummaryText("Food", "80"), PriceSummaryText("Bag", "2"), PriceSummaryText("Tip", "18"))),
                PriceSummaryHeader("Delivery", "18", "kDelivery", listOf(PriceSummaryText("Courier", "18"))),
            ),
            order.priceSummaryList,
        )
        assertEquals(
            listOf(
                PaymentInfo(null, "Visa", "**12", "100", 2, null),
                PaymentInfo(null, "Meal", null, "18", 6, null),
                PaymentInfo("Charged", null, null, "118", 0, null),
            ),
            order.paymentInfoList,
        )
        val support = detail.liveSupport!!
        assertEquals(true, support.isEnabled)
        assertEquals(false, support.isActive)
        assertEquals("https://x/o1", support.orderDetailURL)
        assertEquals("o1", support.orderId)
    }

    @Test
    fun withoutAmountsOrCardsThereAreNoSummariesAndFailuresAreReportedApart() {
        val plain = (load("""{"result":{"code":0},"data":{"foodOrder":{"id":"o1"}}}""")[1] as ResponseEventFoodOrder.Success).data
        assertNull(plain.foodOrder!!.priceSummaryList)
        assertNull(plain.foodOrder!!.paymentInfoList)
        assertNull(plain.liveSupport)

        val noCards = (load("""{"result":{"code":0},"data":{"foodOrder":{"amountFields":[${row("charge", "Order", "Charged")}]}}}""")[1]
            as ResponseEventFoodOrder.Success).data.foodOrder!!
        assertEquals(emptyList<PriceSummaryHeader>(), noCards.priceSummaryList)
        assertNull(noCards.paymentInfoList)

        assertEquals(12, (load("""{"result":{"code":12}}""")[1] as ResponseEventFoodOrder.Failure).prompt.code)
        assertEquals(ResponseEventFoodOrder.FailureByErrorCode(-203), load("", status = 500)[1])
    }
}
