package com.dorvano.food.domain.usecases.foodRateOrder

import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import com.dorvano.food.injection.dependencies.FoodDataSourceModule
import com.dorvano.food.network.datasource.foodOrder.FoodOrderDataSourceImpl
import com.dorvano.food.repository.GetirFoodOrderRepositoryImpl
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.domain.model.dto.RateFoodOrderDTO
import com.dorvano.getirfood.domain.model.responseevents.ResponseEventDefault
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
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FoodRateRestaurantUseCaseTest {

    private val server = MockWebServer()

    // rating an order: use case -> order repository -> data source -> REST service
    private val useCase by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(FoodDataSourceModule.gson())).build()
        val local = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FoodLocalDataSource::class.java)) { _, m, _ -> error(m.name) } as FoodLocalDataSource
        val dataSource = FoodOrderDataSourceImpl(retrofit.create(GetirFoodRestAPIDataStore::class.java), retrofit.create(FoodRestApi::class.java))
        FoodRateRestaurantUseCase(GetirFoodOrderRepositoryImpl(dataSource, local), Dispatchers.Unconfined)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun rate(body: String, status: Int = 200, taste: Boolean? = true, completeness: Boolean? = null, packaging: Boolean? = false) =
        runBlocking {
            server.enqueue(MockResponse().setResponseCode(status).setBody(body))
            useCase(FoodRateRestaurantUseCase.Param("o9", 4, "Tasty", taste, completeness, packaging, listOf("c1", "c2"))).toList()
        }

    @Test
    fun theRatingIsSentWithOnlyTheAnsweredQuestionsAndTheSavedRatingComesBack() {
        val events = rate("""{"result":{"code":0},"data":{"foodRatingObj":{"restaurantRating":4,"restaurantNote":"Tasty",
            "isCourierRatable":true,"ratableCount":1,"restaurantCommentPublished":true}}}""")

        val request = server.takeRequest()
        assertEquals("POST /food-orders/o9/restaurant-rating", "${request.method} ${request.path}")
        assertEquals(
            JsonParser.parseString("""{"rating":4,"note":"Tasty","chipsRating":["c1","c2"],"taste":true,"packaging":false}"""),
            JsonParser.parseString(request.body.readUtf8()),
        )
        assertEquals(ResponseEventDefault.Loading, events[0])
        val rating = ((events[1] as ResponseEventDefault.Success<*>).data as RateFoodOrderDTO).foodRateOrder!!
        assertEquals(4, rating.restaurantRating)
        assertEquals("Tasty", rating.restaurantNote)
        assertEquals(true, rating.isCourierRatable)
        assertEquals(1, rating.ratableCount)
    }

    @Test
    fun aRejectedRatingShowsTheServersPromptAndABrokenCallAnErrorCode() {
        assertEquals(23, (rate("""{"result":{"code":23}}""")[1] as ResponseEventDefault.Failure).prompt.code)
        assertEquals(ResponseEventDefault.FailureByErrorCode(-203), rate("", status = 500)[1])
    }
}
