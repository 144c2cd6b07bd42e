package com.dorvano.food.domain.usecases.foodOrderList

import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import com.dorvano.food.domain.responseevents.foodOrderList.ResponseEventFoodReOrder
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
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FoodReOrderUseCaseTest {

    private val server = MockWebServer()

    // order list's "reorder": use case -> order repository -> data source -> REST service
    private val useCase by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(FoodDataSourceModule.gson())).build()
        val local = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FoodLocalDataSource::class.java)) { _, m, _ -> error(m.name) } as FoodLocalDataSource
        val dataSource = FoodOrderDataSourceImpl(retrofit.create(GetirFoodRestAPIDataStore::class.java), retrofit.create(FoodRestApi::class.java))
        FoodReOrderUseCase(GetirFoodOrderRepositoryImpl(dataSource, local), Dispatchers.Unconfined)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun reorder(body: String, status: Int = 200): List<ResponseEventFoodReOrder> {
        server.enqueue(MockResponse().setResponseCode(status).setBody(body))
        return runBlocking { useCase(FoodReOrderUseCase.Param("o7", "ad3")).toList() }
    }

    @Test
    fun aClosedRestaurantsReorderSheetListsTheSuggestedRestaurants() {
        val events = reorder("""{"result":{"code":0},"data":{"restaurantId":"r1","successfulProducts":[{}],
            "reorderBottomSheet":{"bottomSheetReason":"CLOSED","bottomSheetTitle":"Closed now","restaurantName":"Kebab",
            "positiveButtonTitle":"Browse","restaurantClosed":{"suggestedRestaurantsTitle":"Try these",
            "suggestedRestaurants":[{"id":"r2","name":"Pide","imageURL":"img2"},{"id":"r3","name":"Doner"}]},
            "outOfLocation":{"selectedAddressTitle":"Home"}}}}""")

        val request = server.takeRequest()
        assertEquals("POST /food-orders/o7/reorder?addressId=ad3", "${request.method} ${request.path}")
        assertEquals(ResponseEventFoodReOrder.Loading, events[0])
        val result = (events[1] as ResponseEventFoodReOrder.Success).data
        assertEquals("r1", result.restaurantId)
        assertEquals(1, result.successfulProducts!!.size)
        assertNull(result.unavailableProducts)
        val sheet = result.reorderBottomSheet!!
        assertEquals(listOf("CLOSED", "Closed now", "Kebab", "Browse"),
            listOf(sheet.bottomSheetReason, sheet.bottomSheetTitle, sheet.restaurantName, sheet.positiveButtonTitle))
        assertEquals("Try these", sheet.restaurantClosed!!.suggestedRestaurantsTitle)
        assertEquals(listOf("r2" to "Pide", "r3" to "Doner"), sheet.restaurantClosed!!.suggestedRestaurants!!.map { it.id to it.name })
        assertEquals("img2", sheet.restaurantClosed!!.suggestedRestaurants!![0].imageURL)
        assertEquals("Home", sheet.outOfLocation!!.selectedAddressTitle)
    }

    @Test
    fun withoutASheetTheReorderCarriesNone() {
        val result = (reorder("""{"result":{"code":0},"data":{"restaurantId":"r1"}}""")[1] as ResponseEventFoodReOrder.Success).data
        assertEquals("r1", result.restaurantId)
        assertNull(result.reorderBottomSheet)
    }

    @Test
    fun missingProductsOrOptionsNameTheRestaurantAndOtherFailuresAreToldApart() {
        val products = reorder("""{"result":{"code":59},"data":{"restaurantId":"r1"}}""")[1]
        assertEquals("r1", (products as ResponseEventFoodReOrder.OnProductMissing).restaurantId)
        assertEquals(59, products.prompt.code)

        val options = reorder("""{"result":{"code":60},"data":{"restaurantId":"r4"}}""")[1]
        assertEquals("r4", (options as ResponseEventFoodReOrder.OnOptionsMissing).restaurantId)

        assertEquals(61, (reorder("""{"result":{"code":61}}""")[1] as ResponseEventFoodReOrder.Failure).prompt.code)
        assertEquals(ResponseEventFoodReOrder.FailureByErrorCode(-203), reorder("", status = 500)[1])
    }
}
