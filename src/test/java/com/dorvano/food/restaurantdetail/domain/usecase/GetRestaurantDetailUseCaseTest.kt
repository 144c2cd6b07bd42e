package com.dorvano.food.restaurantdetail.domain.usecase

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.food.restaurantdetail.common.event.RestaurantDetailResponseEvent
import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem
import com.dorvano.food.restaurantdetail.data.datasource.RestaurantDetailDataSourceImpl
import com.dorvano.food.restaurantdetail.data.local.RestaurantDetailLocalDataStore
import com.dorvano.food.restaurantdetail.data.mapper.*
import com.dorvano.food.restaurantdetail.data.model.SectionData
import com.dorvano.food.restaurantdetail.data.remote.RestaurantDetailRemoteDataStore
import com.dorvano.food.restaurantdetail.data.repository.RestaurantDetailRepositoryImpl
import com.google.gson.GsonBuilder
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

class GetRestaurantDetailUseCaseTest {

    private val server = MockWebServer()
    private var address: AddressBO? = null
    private var latLon: LatLon? = null

    // detail screen: use case -> repository -> data source -> REST service, real mappers
    private val useCase by lazy {
        // the section parser is internal; the service's Gson registers it
        val sectionParser = Class.forName("com.dorvano.food.restaurantdetail.data.util.SectionDeserializer")
            .getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val service = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(SectionData::class.java, sectionParser).create()))
            .build().create(RestaurantDetailRemoteDataStore::class.java)
        val local = object : RestaurantDetailLocalDataStore {
            override fun getDestinationAddress() = address
            override fun getDestinationLatLon() = latLon
        }
        val mapper = RestaurantDetailMapper(
            SubInfoMapper(), ProductMapper(), TagMapper(), CategoryPickerMapper(), InfoMapper(), AboutMapper(),
            RatingMapper(), DeliveryOptionMapper(), MinBasketBarDataMapper()
        )
        GetRestaurantDetailUseCase(RestaurantDetailRepositoryImpl(RestaurantDetailDataSourceImpl(service), local, mapper), Dispatchers.Unconfined)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun load(body: String, status: Int = 200): List<RestaurantDetailResponseEvent> {
        server.enqueue(MockResponse().setResponseCode(status).setBody(body))
        return runBlocking { useCase(GetRestaurantDetailUseCase.Params("r1", "ad9")).toList() }
    }

    @Test
    fun theDetailIsLoadedForTheAddressAndItsSectionsBecomeTheScreensRowsInOrder() {
        address = AddressBO(id = "a1")
        latLon = LatLon(41.5, 29.5)
        val events = load("""{"result":{"code":0},"data":{"id":"r1","restaurantName":"Kebab House","closedText":"Closed now",
            "deliveryOptionsInfo":{"extraInfo":"Courier info"},
            "sections":[
              {"type":0,"data":{"restaurantName":"Kebab House","ratingBadge":{"leadingIcon":"i","text":"4.5"}}},
              {"type":4,"data":[{"type":1,"isSelected":true},{"type":2}]},
              {"type":7,"title":"Mains","data":[{"id":"p1","name":"Adana","price":150},{"id":"p2"}]},
              {"type":9,"title":"Order again"},
              {"type":8,"title":"Deals","data":[{"id":"promo1"}]}
            ]}}""")

        val request = server.takeRequest()
        assertEquals("/restaurants/r1/detail?lat=41.5&lon=29.5&addressId=a1", request.path)
        assertEquals("ad9", request.getHeader("adtrackingid"))

        assertEquals(RestaurantDetailResponseEvent.Loading, events[0])
        val restaurant = (events[1] as RestaurantDetailResponseEvent.Success).data
        assertEquals("Kebab House", restaurant.name)
        val rows = restaurant.sectionList
        assertEquals(listOf(0, 4, 98, 99, 99, 9, 101), rows.map { it.viewType })

        val delivery = (rows[1] as MainRecyclerViewItem.DeliveryTypes).deliveryTypeData
        assertEquals(true to true, delivery.isClosed to delivery.hasExtraInfo)
        // a missing flag leaves the option selectable but not selected
        assertEquals(listOf(true to true, false to true), delivery.deliveryOptions.map { it.isSelected to it.isSelectable })
        assertEquals(2, (rows[2] as MainRecyclerViewItem.SectionTitle).size)
        val adana = (rows[3] as MainRecyclerViewItem.ProductItem).data
        assertEquals(Triple("Adana", 150, "Mains"), Triple(adana.name, adana.price, adana.category))
        // a single deal is shown as one promo card
        assertEquals("promo1", (rows[6] as MainRecyclerViewItem.PromoInfo).promo?.id)
    }

    @Test
    fun withoutAnAddressTheOriginIsSentAndAnOpenRestaurantWithNoExtraInfoSaysSo() {
        val events = load("""{"result":{"code":0},"data":{"id":"r1","sections":[{"type":4,"data":[{"type":1}]},
            {"type":8,"title":"Deals","data":[{"id":"a"},{"id":"b"}]}]}}""")
        assertEquals("/restaurants/r1/detail?lat=0.0&lon=0.0", server.takeRequest().path)

        val restaurant = (events[1] as RestaurantDetailResponseEvent.Success).data
        assertEquals("", restaurant.name)
        assertNull(restaurant.additionalInfo)
        val delivery = (restaurant.sectionList[0] as MainRecyclerViewItem.DeliveryTypes).deliveryTypeData
        assertEquals(false to false, delivery.isClosed to delivery.hasExtraInfo)
        assertEquals(2, (restaurant.sectionList[1] as MainRecyclerViewItem.PromoList).campaignList?.size)
    }

    @Test
    fun aServerPromptAndABrokenCallAreReportedApart() {
        val prompt = load("""{"result":{"code":12,"errorAction":1},"data":{"id":"r1"}}""")[1]
        assertEquals(12, (prompt as RestaurantDetailResponseEvent.Failure).error.code)

        assertEquals(RestaurantDetailResponseEvent.FailureByErrorCode(-203), load("", status = 500)[1])
    }
}
