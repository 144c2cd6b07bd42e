package com.dorvano.food.restaurantdetail.domain.usecase

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.food.restaurantdetail.common.event.RestaurantDetailReorderResponseEvent
import com.dorvano.food.restaurantdetail.common.model.OptionCategory
import com.dorvano.food.restaurantdetail.common.model.ProductReorderFormatted
import com.dorvano.food.restaurantdetail.data.datasource.RestaurantDetailDataSourceImpl
import com.dorvano.food.restaurantdetail.data.local.RestaurantDetailLocalDataStore
import com.dorvano.food.restaurantdetail.data.mapper.*
import com.dorvano.food.restaurantdetail.data.remote.RestaurantDetailRemoteDataStore
import com.dorvano.food.restaurantdetail.data.repository.RestaurantDetailRepositoryImpl
import com.google.gson.JsonParser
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

class PostRestaurantDetailReorderUseCaseTest {

    private val server = MockWebServer()
    private var address: AddressBO? = AddressBO(id = "ad9")

    // detail screen's "add previous order to basket": use case -> repository -> data source -> REST service
    private val useCase by lazy {
        val service = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(RestaurantDetailRemoteDataStore::class.java)
        val local = object : RestaurantDetailLocalDataStore {
            override fun getDestinationAddress() = address
            override fun getDestinationLatLon(): LatLon? = null
        }
        val mapper = RestaurantDetailMapper(
            SubInfoMapper(), ProductMapper(), TagMapper(), CategoryPickerMapper(), InfoMapper(), AboutMapper(),
            RatingMapper(), DeliveryOptionMapper(), MinBasketBarDataMapper()
        )
        PostRestaurantDetailReorderUseCase(RestaurantDetailRepositoryImpl(RestaurantDetailDataSourceImpl(service), local, mapper), Dispatchers.Unconfined)
    }

    @After
    fun tearDown() = server.shutdown()

    private val products = listOf(
        ProductReorderFormatted("p1", "no onions", listOf(OptionCategory("Sauce", "oc1", null)), 2),
        ProductReorderFormatted("p2", null, count = 1),
    )

    private fun reorder(body: String, status: Int = 200, popUp: Boolean? = true) = runBlocking {
        server.enqueue(MockResponse().setResponseCode(status).setBody(body))
        useCase(PostRestaurantDetailReorderUseCase.Params("r1", products, 2, popUp)).toList()
    }

    @Test
    fun theChosenLinesAreSentForTheRestaurantAndAddressAndTheBasketComesBack() {
        val events = reorder("""{"result":{"code":0},"data":{"foodOrder":{"totalPrice":"120 TL","products":[]}}}""")

        val request = server.takeRequest()
        assertEquals("POST /food-orders/reorder-by-restaurant-detail?addressId=ad9", "${request.method} ${request.path}")
        assertEquals(JsonParser.parseString("""{"selectedProducts":[
            {"product":"p1","note":"no onions","optionCategories":[{"name":"Sauce","optionCategory":"oc1"}],"count":2},
            {"product":"p2","count":1}],"restaurantId":"r1","deliveryType":2,"popupApproved":true}"""),
            JsonParser.parseString(request.body.readUtf8()))
        assertEquals(RestaurantDetailReorderResponseEvent.Loading, events[0])
        assertEquals("120 TL", (events[1] as RestaurantDetailReorderResponseEvent.Success).data.data.foodOrder.totalPrice)
    }

    @Test
    fun withoutAnAddressNoneIsSentAndFailuresAreToldApart() {
        address = null
        val prompt = reorder("""{"result":{"code":31}}""", popUp = null)
        assertEquals("/food-orders/reorder-by-restaurant-detail", server.takeRequest().path)
        assertEquals(31, (prompt[1] as RestaurantDetailReorderResponseEvent.Failure).error.code)

        assertEquals(RestaurantDetailReorderResponseEvent.FailureByErrorCode(-203), reorder("", status = 500)[1])
    }
}
