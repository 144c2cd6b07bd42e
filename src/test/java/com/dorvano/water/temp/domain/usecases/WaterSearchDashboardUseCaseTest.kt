package com.dorvano.water.temp.domain.usecases

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.di.WaterDataStoreModule
import com.dorvano.water.temp.data.repositories.WaterSearchRepositoryImpl
import com.dorvano.water.temp.domain.mapper.search.WaterSearchDashboardDataMapper
import com.dorvano.water.temp.domain.model.search.WaterDashboardConfigBO
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WaterSearchDashboardUseCaseTest {

    /** The device's key-value store, holding the user's recent searches. */
    private class MemoryStore : KeyValueDataStore by unsupported() {
        val lists = mutableMapOf<String, ArrayList<*>>()
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> getList(key: String, type: String): ArrayList<T>? = lists[key] as ArrayList<T>?
    }

    private val server = MockWebServer()
    private val store = MemoryStore()
    private val useCase = WaterSearchDashboardUseCase(
        WaterSearchRepositoryImpl(
            WaterDataStoreModule.provideWaterDataStore(
                Retrofit.Builder().baseUrl(server.url("/"))
                    .addConverterFactory(GsonConverterFactory.create(WaterDataStoreModule.provideGson())).build()
            )
        ),
        WaterSearchDashboardDataMapper(store),
        Dispatchers.Unconfined
    )

    @After
    fun stop() = server.shutdown()

    private fun shown() = runBlocking { (useCase(Unit) as Resource.Success).value.searchDisplayList.toList() }

    @Test
    fun theServersSectionsKeepTheirOrderAndTheRecentSectionShowsTheStoredSearches() {
        store.lists["water_search_history"] = arrayListOf("soda", "5 lt")
        server.enqueue(MockResponse().setBody(
            """{"result":{"code":0},"data":{"dashboard":[{"title":"Popular","limit":4,"type":2,"keywords":["carboy","glass"]},
              {"title":"Recent","limit":3,"type":1,"keywords":["ignored"]}]}}"""
        ))

        assertEquals(
            listOf(
                WaterDashboardConfigBO("Popular", 4, 2, arrayListOf("carboy", "glass")),
                WaterDashboardConfigBO("Recent", 3, 1, arrayListOf("soda", "5 lt"))
            ),
            shown()
        )
        assertEquals("/v1/search-service/client/get-search-dashboard", server.takeRequest().path)
    }

    @Test
    fun withoutSectionsOrOnAFailedRequestOnlyTheLastFiveSearchesAreOfferedAndAnEmptyListShowsNothing() {
        store.lists["water_search_history"] = arrayListOf("soda")
        val fallback = listOf(WaterDashboardConfigBO(null, 5, 1, arrayListOf("soda")))

        server.enqueue(MockResponse().setBody("""{"result":{"code":0},"data":{}}"""))
        assertEquals(fallback, shown())

        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(fallback, shown())

        server.enqueue(MockResponse().setBody("""{"result":{"code":0},"data":{"dashboard":[]}}"""))
        assertEquals(emptyList<WaterDashboardConfigBO>(), shown())

        store.lists.clear()
        server.enqueue(MockResponse().setBody("""{"result":{"code":0},"data":{}}"""))
        assertEquals(listOf(WaterDashboardConfigBO(null, 5, 1, arrayListOf())), shown())
    }
}

/** Stands in for an interface the tested path does not call. */
private inline fun <reified T> unsupported() =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
