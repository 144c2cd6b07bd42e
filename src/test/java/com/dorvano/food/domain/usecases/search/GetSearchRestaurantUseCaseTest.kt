package com.dorvano.food.domain.usecases.search

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.food.injection.dependencies.FoodDataSourceModule
import com.dorvano.food.network.datasource.search.SearchTabDataSourceImpl
import com.dorvano.food.repository.GetirFoodSearchTabRepositoryImpl
import com.dorvano.getirfood.data.remote.api.GetirSearchAPIDataStore
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.domain.model.business.FilterQuery
import com.dorvano.getirfood.domain.model.business.FoodHomeSectionInformationBO
import com.dorvano.getirfood.domain.model.business.FoodQuery
import com.dorvano.getirfood.domain.model.responseevents.search.ResponseEventGetSearchRestaurant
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

class GetSearchRestaurantUseCaseTest {

    private val server = MockWebServer()

    // search tab's restaurant results: use case -> search repository -> data source -> REST service
    private val useCase by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(FoodDataSourceModule.gson())).build()
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueDataStore::class.java)) { _, m, _ -> error(m.name) } as KeyValueDataStore
        val dataSource = SearchTabDataSourceImpl(retrofit.create(GetirFoodRestAPIDataStore::class.java), retrofit.create(GetirSearchAPIDataStore::class.java))
        GetSearchRestaurantUseCase(GetirFoodSearchTabRepositoryImpl(dataSource, store), Dispatchers.Unconfined)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun search(body: String, status: Int = 200, latLon: LatLon? = LatLon(41.0, 29.0), query: FilterQuery? = null) = runBlocking {
        server.enqueue(MockResponse().setResponseCode(status).setBody(body))
        useCase(GetSearchRestaurantUseCase.Param("kebab", latLon, false, 3, query, "tx1")).toList()
    }

    private fun sentBody() = server.takeRequest().let {
        assertEquals("POST /search/restaurants", "${it.method} ${it.path}")
        JsonParser.parseString(it.body.readUtf8())
    }

    @Test
    fun allResultsNearThePointAreAskedForAndTheFiltersShowTheSectionInfo() {
        val events = search("""{"result":{"code":0},"data":{"restaurants":[{"id":"r1"},{"id":"r2"}],"restaurantsTitle":"2 places",
            "searchTransactionId":"s9","correctedSearchText":"kebap","filterAndSortSection":{},
            "sectionInformation":{"title":"Sorted by distance"}}}""",
            query = FilterQuery(filters = arrayListOf(FoodQuery("cuisine", arrayListOf("c1")))))

        assertEquals(JsonParser.parseString("""{"filters":[{"filter":"cuisine","value":["c1"]}],"searchText":"kebab",
            "lat":41.0,"lon":29.0,"limit":1000,"skip":0,"searchVersion":3}"""), sentBody())
        assertEquals(ResponseEventGetSearchRestaurant.StartLoading, events[0])
        val result = (events[1] as ResponseEventGetSearchRestaurant.Success).data!!
        assertEquals(listOf("r1", "r2"), result.searchResultRestaurants.map { it.id })
        assertEquals("2 places", result.restaurantsTitle)
        assertEquals("s9", result.searchTransactionId)
        assertEquals("kebap", result.correctedSearchText)
        val info = FoodHomeSectionInformationBO(title = "Sorted by distance")
        assertEquals(info, result.sectionInformationBO)
        assertEquals(info, result.filterAndSortSection!!.foodHomeSectionInformationBO)
    }

    @Test
    fun withoutALocationOrFiltersTheBodyCarriesNeither() {
        search("""{"result":{"code":0},"data":{"restaurants":[]}}""", latLon = null)
        assertEquals(JsonParser.parseString("""{"searchText":"kebab","limit":1000,"skip":0,"searchVersion":3}"""), sentBody())
    }

    @Test
    fun aServerPromptAndABrokenCallAreReportedApart() {
        assertEquals(7, (search("""{"result":{"code":7}}""")[1] as ResponseEventGetSearchRestaurant.Failure).prompt.code)
        assertEquals(ResponseEventGetSearchRestaurant.FailureByErrorCode(-203), search("", status = 500)[1])
    }
}
