package com.dorvano.food.domain.usecases.checkout

import com.dorvano.core.domain.model.business.MixedPayment
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import com.dorvano.food.domain.responseevents.checkout.ResponseEventCalculateCheckoutAmounts
import com.dorvano.food.domain.responseevents.checkout.ResponseEventCalculateCheckoutAmounts.GMoneyCheckBoxState
import com.dorvano.food.injection.dependencies.FoodDataSourceModule
import com.dorvano.food.network.datasource.foodOrder.FoodOrderDataSourceImpl
import com.dorvano.food.repository.GetirFoodOrderRepositoryImpl
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.food.core.foodapi.FoodRestApi
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CalculateCheckoutAmountsUseCaseTest {

    private val server = MockWebServer()
    private val storedOrders = mutableListOf<FoodOrderBO?>()

    // checkout amounts: use case -> repository -> data source -> REST service; order kept locally
    private val useCase by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(FoodDataSourceModule.gson())).build()
        val local = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FoodLocalDataSource::class.java)) { _, method, args ->
            if (method.name == "setFoodOrder") storedOrders += args[0] as FoodOrderBO? else error(method.name)
        } as FoodLocalDataSource
        val dataSource = FoodOrderDataSourceImpl(retrofit.create(GetirFoodRestAPIDataStore::class.java), retrofit.create(FoodRestApi::class.java))
        CalculateCheckoutAmountsUseCase(GetirFoodOrderRepositoryImpl(dataSource, local), Dispatchers.Unconfined)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun params(
        promoId: String? = null, paymentMethod: Int? = null, card: PaymentOptionBO? = null, deliveryType: Int? = null,
        mixed: List<MixedPayment>? = null,
    ) = CalculateCheckoutAmountsUseCase.Params(
        shouldIgnorePromo = false, selectedPromoId = promoId, paymentMethod = paymentMethod, selectedCard = card,
        selectedDeliveryOption = deliveryType?.let { type -> DashboardItemBO().DeliveryOption().apply { this.type = type } },
        selectedScheduledOrderDate = null, selectedScheduledOrderKey = "tomorrow", dropOffSelected = false,
        availableMixedPayments = mixed,
    )

    private fun calculate(body: String, params: CalculateCheckoutAmountsUseCase.Params = params(), status: Int = 200) =
        runBlocking {
            server.enqueue(MockResponse().setResponseCode(status).setBody(body))
            useCase(params).toList()
        }

    @Test
    fun theAmountsAreCalculatedForTheChoicesAndTheNewOrderIsKept() {
        val events = calculate(
            """{"result":{"code":0},"data":{"totalAmount":"120 TL","foodOrder":{"totalPrice":"120"},
                "toasts":[{"title":"Promo applied"}],
                "minBasketBarData":{"mainBarColor":"#1","subBarColor":"#2","text":"Add 10 TL","missingAmount":"10","icon":"i","percentage":80}}}""",
            params(promoId = "P1", paymentMethod = 1, card = PaymentOptionBO(cardId = "c9", type = 0), deliveryType = 2,
                mixed = listOf(MixedPayment(method = 20, balance = 5.0), MixedPayment(method = 3, balance = 9.0)))
        )

        val request = server.takeRequest()
        assertEquals("/current-food-order/calculate-checkout-amounts", request.path)
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("P1", body["promoId"].asString)
        assertEquals(1, body["paymentMethod"].asInt)
        assertEquals("c9", body["cardId"].asString)
        assertEquals(2, body["deliveryType"].asInt)
        assertEquals("tomorrow", body["scheduleOptionKey"].asString)
        assertFalse(body["dropOffAtDoor"].asBoolean)
        // only the wallet (method 20) goes along as a mixed payment
        assertEquals(listOf(20), body["availableMixedPayments"].asJsonArray.map { it.asJsonObject["method"].asInt })

        assertEquals(GMoneyCheckBoxState(false), events[0])
        assertEquals(ResponseEventCalculateCheckoutAmounts.StartLoading, events[1])
        val success = events[2] as ResponseEventCalculateCheckoutAmounts.Success
        assertEquals("120 TL", success.foodCalculateCheckoutAmountsDTO.totalAmount)
        assertEquals("Add 10 TL", success.foodCalculateCheckoutAmountsDTO.foodProgressBar?.message)
        // the amounts' toasts are shown through the prompt
        assertEquals("Promo applied", success.promptModel.toasts!!.single().title)
        assertEquals(GMoneyCheckBoxState(true), events[3])
        assertEquals(listOf("120"), storedOrders.map { it?.totalPrice })
    }

    @Test
    fun unsetChoicesAreLeftOutAndABarWithAnEmptyTextIsNotShown() {
        val events = calculate(
            """{"result":{"code":0},"data":{"minBasketBarData":{"mainBarColor":"#1","subBarColor":"#2","text":"","missingAmount":"10","icon":"i"}}}""",
            params(promoId = "", paymentMethod = -1, card = PaymentOptionBO(cardId = "bkm", type = 2))
        )
        val body = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals(setOf("ignorePromo", "scheduleOptionKey", "dropOffAtDoor"), body.keySet())
        assertNull((events[2] as ResponseEventCalculateCheckoutAmounts.Success).foodCalculateCheckoutAmountsDTO.foodProgressBar)
    }

    @Test
    fun anOpenOrderADeliveryTypeErrorAndABrokenCallKeepTheStoredOrder() {
        assertEquals(10, (calculate("""{"result":{"code":10}}""")[2] as ResponseEventCalculateCheckoutAmounts.OnAlreadyHasFoodOrder).promptModel.code)
        val deliveryError = calculate("""{"result":{"code":-250},"data":{"totalAmount":"99 TL"}}""")[2]
        assertEquals("99 TL", (deliveryError as ResponseEventCalculateCheckoutAmounts.OnDeliveryTypeError).foodCalculateCheckoutAmountsDTO.totalAmount)
        assertEquals(ResponseEventCalculateCheckoutAmounts.FailureByErrorCode(-203), calculate("", status = 502)[2])
        assertEquals(emptyList<FoodOrderBO?>(), storedOrders)
    }
}
