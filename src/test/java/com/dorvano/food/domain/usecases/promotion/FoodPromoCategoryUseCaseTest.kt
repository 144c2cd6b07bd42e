package com.dorvano.food.domain.usecases.promotion

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.repository.AddressRepository
import com.dorvano.food.network.datasource.promotion.FoodPromoRemoteDataSourceImpl
import com.dorvano.food.repository.FoodPromoRepositoryImpl
import com.dorvano.promotion.data.ResponsePromoCategoryEvent
import com.food.core.di.FoodApiProvider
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

class FoodPromoCategoryUseCaseTest {

    private val server = MockWebServer()
    private var destination: AddressBO? = null
    private var clientLocation: LatLon? = null

    private inline fun <reified T> fake(noinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    // promotions tab: use case -> repository -> data source -> REST service
    private val useCase by lazy {
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(FoodApiProvider().provideFoodGson())).build()
            .create(FoodRestApi::class.java)
        FoodPromoCategoryUseCase(
            FoodPromoRepositoryImpl(FoodPromoRemoteDataSourceImpl(api)),
            fake<AddressRepository> { if (it == "getDestinationAddress") destination else null },
            fake<ClientRepository> { if (it == "getClientLocation") clientLocation else null },
            Dispatchers.Unconfined
        )
    }

    @After
    fun tearDown() = server.shutdown()

    private fun load(body: String, status: Int = 200): List<ResponsePromoCategoryEvent> {
        server.enqueue(MockResponse().setResponseCode(status).setBody(body))
        return runBlocking {
            useCase(FoodPromoCategoryUseCase.Params(deliveryType = 2, preferredItemId = "pi", preferredPromotionItemId = "ppi")).toList()
        }
    }

    @Test
    fun categoriesAreAskedForAtTheDestinationAndTheFirstOneIsPreselected() {
        destination = AddressBO(id = "addr1", lat = 41.0, lon = 29.0)
        clientLocation = LatLon(1.0, 2.0)
        val events = load("""{"result":{"code":0},"data":{"cityId":"34","items":[
            {"id":"c1","name":"All","showAddAddressButton":false},{"id":"c2","name":"Food","showAddAddressButton":false}]}}""")

        assertEquals(
            "/food-promotions?lat=41.0&deliveryType=2&lon=29.0&addressId=addr1&preferredItemId=pi&preferredPromotionItemId=ppi",
            server.takeRequest().path
        )

        assertEquals(ResponsePromoCategoryEvent.Loading, events[0])
        val success = events[1] as ResponsePromoCategoryEvent.Success
        assertEquals(listOf("All", "Food"), success.categoryItemList!!.map { it.name })
        assertEquals("c1", success.preSelectedItemId)
        assertEquals("34", success.cityId)
    }

    @Test
    fun withoutADestinationTheClientLocationIsUsedAndThenTheOrigin() {
        clientLocation = LatLon(38.5, 27.25)
        load("""{"result":{"code":0}}""")
        assertEquals("/food-promotions?lat=38.5&deliveryType=2&lon=27.25&preferredItemId=pi&preferredPromotionItemId=ppi", server.takeRequest().path)

        clientLocation = null
        val events = load("""{"result":{"code":0}}""")
        val second = server.takeRequest().requestUrl!!
        assertEquals("0.0" to "0.0", second.queryParameter("lat") to second.queryParameter("lon"))
        // no data block still shows an empty category list
        assertEquals(ResponsePromoCategoryEvent.Success(emptyList(), null, null), events[1])
    }

    @Test
    fun serverCodesAndBrokenCallsBecomeTheirFailures() {
        assertEquals(ResponsePromoCategoryEvent.FailureByErrorCode(60), load("""{"result":{"code":60}}""")[1])
        assertEquals(59, (load("""{"result":{"code":59}}""")[1] as ResponsePromoCategoryEvent.Failure).error.code)
        assertEquals(ResponsePromoCategoryEvent.FailureByErrorCode(-203), load("{}", status = 404)[1])
    }
}
