package com.dorvano.food.feature.selectpromo.domain.usecase

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.repository.AddressRepository
import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import com.dorvano.food.feature.selectpromo.domain.event.FoodCheckoutPromosResource
import com.dorvano.food.injection.dependencies.FoodDataSourceModule
import com.dorvano.food.network.datasource.foodOrder.FoodOrderDataSourceImpl
import com.dorvano.food.repository.GetirFoodOrderRepositoryImpl
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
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

class FoodCheckoutPromosUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val server = MockWebServer()
    private var destination: AddressBO? = null
    private var clientLocation: LatLon? = null

    // checkout's promo picker: use case -> order repository -> data source -> REST service; locations from the device
    private val useCase by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(FoodDataSourceModule.gson())).build()
        val dataSource = FoodOrderDataSourceImpl(retrofit.create(GetirFoodRestAPIDataStore::class.java), retrofit.create(FoodRestApi::class.java))
        FoodCheckoutPromosUseCase(
            GetirFoodOrderRepositoryImpl(dataSource, fake<FoodLocalDataSource> { error(it) }),
            fake<ClientRepository> { check(it == "getClientLocation"); clientLocation },
            fake<AddressRepository> { check(it == "getDestinationAddress"); destination },
            Dispatchers.Unconfined,
        )
    }

    @After
    fun tearDown() = server.shutdown()

    private fun load(body: String = """{"result":{"code":0}}""", status: Int = 200): List<FoodCheckoutPromosResource> {
        server.enqueue(MockResponse().setResponseCode(status).setBody(body))
        return runBlocking { useCase(FoodCheckoutPromosUseCase.Params(deliveryType = 2, categoryType = 5)).toList() }
    }

    private fun sentBody() = server.takeRequest().let {
        assertEquals("POST /food-checkout-promotions", "${it.method} ${it.path}")
        JsonParser.parseString(it.body.readUtf8())
    }

    @Test
    fun thePromosForTheDestinationAndChosenDeliveryAreOffered() {
        destination = AddressBO(id = "a1", lat = 41.5, lon = 29.5)
        clientLocation = LatLon(1.0, 2.0)
        val events = load("""{"result":{"code":0},"data":{"result":[{"id":"p1","title":"10% off"}]}}""")

        assertEquals(JsonParser.parseString("""{"lat":41.5,"lon":29.5,"deliveryType":2,"categoryType":5}"""), sentBody())
        assertEquals(FoodCheckoutPromosResource.Loading, events[0])
        val promos = (events[1] as FoodCheckoutPromosResource.Success).promoResponse.data!!.result!!
        assertEquals(listOf("p1" to "10% off"), promos.map { it.id to it.title })
    }

    @Test
    fun withoutADestinationTheClientsLocationIsUsedThenTheOrigin() {
        clientLocation = LatLon(38.0, 27.0)
        load()
        assertEquals(JsonParser.parseString("""{"lat":38.0,"lon":27.0,"deliveryType":2,"categoryType":5}"""), sentBody())

        clientLocation = null
        load()
        assertEquals(JsonParser.parseString("""{"lat":0.0,"lon":0.0,"deliveryType":2,"categoryType":5}"""), sentBody())
    }

    @Test
    fun aServerPromptAndABrokenCallAreReportedApart() {
        assertEquals(14, (load("""{"result":{"code":14}}""")[1] as FoodCheckoutPromosResource.Failure).error.code)
        assertEquals(FoodCheckoutPromosResource.FailureByErrorCode(-203), load("", status = 500)[1])
    }
}
