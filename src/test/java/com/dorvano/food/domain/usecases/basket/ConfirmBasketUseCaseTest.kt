package com.dorvano.food.domain.usecases.basket

import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import com.dorvano.food.domain.responseevents.basket.ResponseEventConfirmFoodBasket
import com.dorvano.food.injection.dependencies.FoodDataSourceModule
import com.dorvano.food.network.datasource.foodOrder.FoodOrderDataSourceImpl
import com.dorvano.food.repository.GetirFoodOrderRepositoryImpl
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.food.core.foodapi.FoodRestApi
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
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ConfirmBasketUseCaseTest {

    private val server = MockWebServer()

    // basket's "go to checkout": use case -> repository -> data source -> REST service
    private val useCase: ConfirmBasketUseCase by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(FoodDataSourceModule.gson())).build()
        val local = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FoodLocalDataSource::class.java)) { _, _, _ -> error("no local reads") } as FoodLocalDataSource
        val dataSource = FoodOrderDataSourceImpl(retrofit.create(GetirFoodRestAPIDataStore::class.java), retrofit.create(FoodRestApi::class.java))
        ConfirmBasketUseCase(GetirFoodOrderRepositoryImpl(dataSource, local), Dispatchers.Unconfined)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun confirm(body: String, deliveryType: Int? = 1, status: Int = 200): List<ResponseEventConfirmFoodBasket> {
        server.enqueue(MockResponse().setResponseCode(status).setBody(body))
        return runBlocking { useCase(deliveryType).toList() }
    }

    @Test
    fun aConfirmedBasketLetsTheUserProceedWithTheChosenDeliveryType() {
        val events = confirm("""{"result":{"code":0},"data":{"canProceedToCheckout":true,"deliveryOption":{},
            "overlay":{"title":"ignored"}}}""", deliveryType = 2)

        assertEquals("/current-food-order/proceed-to-checkout?deliveryType=2", server.takeRequest().path)
        assertEquals(ResponseEventConfirmFoodBasket.Loading, events[0])
        val basket = (events[1] as ResponseEventConfirmFoodBasket.Success).confirmBasket
        assertTrue(basket.canProceedToCheckout)
        // proceeding wins over an overlay sent alongside
        assertNull(basket.overlay)
    }

    @Test
    fun anOverlayIsShownBeforeABottomSheetAndAMinBasketSheetGetsEmptyTextsForMissingOnes() {
        val overlay = confirm("""{"result":{"code":0},"data":{"canProceedToCheckout":false,
            "overlay":{"title":"Closing soon"},"bottomSheet":{"title":"min"}}}""")[1] as ResponseEventConfirmFoodBasket.Success
        assertEquals("Closing soon", overlay.confirmBasket.overlay?.title)
        assertNull(overlay.confirmBasket.minBasketBottomSheet)
        assertFalse(overlay.confirmBasket.canProceedToCheckout)

        val sheet = confirm("""{"result":{"code":0},"data":{"canProceedToCheckout":false,
            "bottomSheet":{"title":"Add more","missingAmount":"12 TL","percentage":40}}}""")[1] as ResponseEventConfirmFoodBasket.Success
        val minBasket = sheet.confirmBasket.minBasketBottomSheet!!
        assertEquals("Add more", minBasket.title)
        assertEquals("12 TL", minBasket.missingAmount)
        assertEquals("", minBasket.desc)
        assertEquals("", minBasket.mainBarColor)
        assertEquals(40, minBasket.percentage)
        assertFalse(sheet.confirmBasket.canProceedToCheckout)
    }

    @Test
    fun aClosedRestaurantAServerPromptAndABrokenCallAreToldApart() {
        val closed = confirm("""{"result":{"code":9,"errorAction":3}}""")[1]
        assertEquals(9, (closed as ResponseEventConfirmFoodBasket.RestaurantClosed).prompt.code)

        val prompt = confirm("""{"result":{"code":41}}""")[1]
        assertEquals(41, (prompt as ResponseEventConfirmFoodBasket.Failure).prompt.code)

        val broken = confirm("""{"result":{"code":0}}""", status = 500)[1]
        assertEquals(ResponseEventConfirmFoodBasket.FailureByErrorCode(-203), broken)
    }
}
