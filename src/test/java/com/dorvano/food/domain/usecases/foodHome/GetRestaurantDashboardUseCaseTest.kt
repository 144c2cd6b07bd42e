package com.dorvano.food.domain.usecases.foodHome

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import com.dorvano.food.injection.dependencies.FoodDataSourceModule
import com.dorvano.food.network.datasource.common.FoodCommonDataSourceImpl
import com.dorvano.food.network.datasource.foodOrder.FoodOrderDataSourceImpl
import com.dorvano.food.repository.GetirFoodCommonRepositoryImpl
import com.dorvano.food.repository.GetirFoodOrderRepositoryImpl
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventGetRestaurantDashboard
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

class GetRestaurantDashboardUseCaseTest {

    private val server = MockWebServer()
    private val localCalls = mutableListOf<String>()

    // food home: use case -> order and common repositories -> data sources -> REST service
    private val useCase by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(FoodDataSourceModule.gson())).build()
        val api = retrofit.create(GetirFoodRestAPIDataStore::class.java)
        val local = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FoodLocalDataSource::class.java)) { _, m, args ->
            localCalls += "${m.name}(${args?.joinToString()})"
            null
        } as FoodLocalDataSource
        GetRestaurantDashboardUseCase(
            GetirFoodOrderRepositoryImpl(FoodOrderDataSourceImpl(api, retrofit.create(FoodRestApi::class.java)), local),
            GetirFoodCommonRepositoryImpl(FoodCommonDataSourceImpl(api), local),
            Dispatchers.Unconfined,
        )
    }

    @After
    fun tearDown() = server.shutdown()

    private fun load(body: String, status: Int = 200): List<ResponseEventGetRestaurantDashboard> {
        server.enqueue(MockResponse().setResponseCode(status).setBody(body))
        val params = GetRestaurantDashboardUseCase.Params(true, null, LatLon(41.0, 29.0, 15f), AddressBO(id = "ad1"), "dp", 2, true)
        return runBlocking { useCase(params).toList() }
    }

    @Test
    fun theSectionsBecomeOneListOfHeadersAndRowsWithTheLastHeaderMarked() {
        val events = load("""{"result":{"code":0},"data":{
            "restaurantsData":[{"id":"r1","name":"Full Kebab"},{"id":"r9","name":"Full Sushi","isSponsored":false}],
            "activeFoodOrders":[{"id":"ord0"}],
            "sections":[
              {"cellType":2,"title":"Near you","sourceName":"near","data":[{"id":"r1"},{"id":"r2","name":"Lite"}]},
              {"cellType":4,"title":"Ads","data":[{"id":"r9","isSponsored":true,"sponsoredText":"Ad","adTrackingId":"t9"}]},
              {"cellType":3,"title":"Cuisines","seeAll":{"text":"All"},"data":[{"id":"c1"},{"id":"c2"}]},
              {"cellType":6,"data":[{"id":"x"}]},
              {"cellType":2,"title":"Empty","data":[]},
              {"cellType":5,"title":"Your orders","data":[{"id":"ord1"}]}
            ]}}""")

        assertEquals("/restaurants/dashboard?lat=41.0&lon=29.0&acc=15.0&addressId=ad1&dpTrackId=dp&navigationVersion=2&useNewSorting=true",
            server.takeRequest().path)
        // the cached filter is cleared before the dashboard is asked for
        assertEquals(listOf("saveFilterModelIfValid()"), localCalls)
        assertEquals(ResponseEventGetRestaurantDashboard.Loading, events[0])
        val dashboard = (events[1] as ResponseEventGetRestaurantDashboard.Success).dashboardItem
        val rows = dashboard.dashboardItems
        assertEquals(listOf(66, 2, 2, 66, 4, 66, 3, 6, 66, 5), rows.map { it.type })
        assertEquals(listOf("Near you", "Full Kebab", "Lite", "Ads"), rows.take(4).map { it.name })
        assertEquals(listOf("near", "near", "near"), rows.take(3).map { it.sourceName })
        assertEquals(listOf(0, 0, 0, 1), rows.filter { it.type == 66 }.map { it.dashboardSectionType })

        // a sponsored slot shows the full restaurant with the ad's own fields, leaving the restaurant itself as it was
        val ad = rows[4].innerItems.single()
        assertEquals(listOf("Full Sushi", true, "Ad", "t9"), listOf(ad.name, ad.isSponsored, ad.sponsoredText, ad.adTrackingId))
        assertEquals(false, dashboard.allRestaurants!![1].isSponsored)

        // cuisines get a trailing "see all" entry tagged with the section's title
        assertEquals(listOf("c1", "c2"), dashboard.cuisines.map { it.id })
        assertEquals(listOf(0, 0, 60), rows[6].innerItems.map { it.type })
        assertEquals("Cuisines", rows[6].innerItems.last().seeAllButton.tag)

        // the first active order is shown; the position counts every section of the response
        assertEquals(listOf("ord0", "ord1"), dashboard.activeFoodOrders.map { it.id })
        assertEquals("ord0", rows.last().id)
        assertEquals(5, dashboard.activeOrderPosition)
    }

    @Test
    fun someWarningsStillShowTheDashboardWhileOtherCodesAndBrokenCallsFail() {
        val warned = load("""{"result":{"code":45},"data":{"sections":[{"cellType":6,"data":[{"id":"x"}]}]}}""")[1]
        assertEquals(45, (warned as ResponseEventGetRestaurantDashboard.Success).prompt.code)
        assertEquals(listOf("x"), warned.dashboardItem.dashboardItems.map { it.id })

        assertEquals(46, (load("""{"result":{"code":46}}""")[1] as ResponseEventGetRestaurantDashboard.Failure).prompt.code)
        assertEquals(ResponseEventGetRestaurantDashboard.FailureByErrorCode(-203), load("", status = 500)[1])
    }
}
