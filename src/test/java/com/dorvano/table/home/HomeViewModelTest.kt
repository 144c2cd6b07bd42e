package com.dorvano.table.home

import android.location.Location
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.TableEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.locationservices.LocationService
import com.dorvano.table.api.ClientApi
import com.dorvano.table.api.ConfigurationApi
import com.dorvano.table.api.CuisinesApi
import com.dorvano.table.api.RestaurantsApi
import com.dorvano.table.api.model.*
import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.domainimpl.component.ClientIdWorker
import com.dorvano.table.domainimpl.mapper.*
import com.dorvano.table.domainimpl.usecase.*
import com.dorvano.table.persistence.storage.ClientStorage
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val searches = Collections.synchronizedList(mutableListOf<Triple<Double, Double, Float>>())
    private val events = Collections.synchronizedList(mutableListOf<Pair<Any?, Map<*, *>?>>())

    @After
    fun stop() = scope.cancel()

    private fun restaurant(id: String, vararg cuisines: String) = RestaurantItem(
        id, "ref-$id", "Name $id", null, null, null, null, 41.0, 29.0, listOf("%10"),
        listOf(PromotionValue("t", 10f)), true, null, cuisines.toList(), null
    )

    private val restaurantsApi = object : RestaurantsApi {
        var failure: Exception? = null
        override suspend fun getRestaurants(latitude: Double, longitude: Double, radius: Float): RestaurantsResponse {
            searches.add(Triple(latitude, longitude, radius))
            failure?.let { throw it }
            return RestaurantsResponse(RestaurantsData(listOf(restaurant("r1", "c1"), restaurant("r2", "c2"), restaurant("r3", "c1", "c2"))), null)
        }
        override suspend fun getRestaurantDetails(restaurantId: String, latitude: Double, longitude: Double) = no()
    }

    private val configurationApi = object : ConfigurationApi {
        override suspend fun getHomeConfiguration() = HomeConfigurationResponse(HomeConfigurationData(
            "All", null, null, "None", null, null, "Restaurants", "Search", null, null, 100f, 2000f, 40.5, 28.5,
            "Back", null, null, null, null, null
        ), null)
        override suspend fun getOrderConfiguration() = no()
        override suspend fun getProfileConfiguration() = no()
        override suspend fun getRestaurantDetailConfiguration() = no()
    }

    private val cuisinesApi = object : CuisinesApi {
        override suspend fun getCuisines() = CuisinesResponse(CuisineData(listOf(
            CuisineItem("c1", "cref1", null, "Kebab", null), CuisineItem("c2", "cref2", null, "Sushi", null)
        )), null)
    }

    // the client id cannot be loaded: the home screen must still get its configuration
    private val clientWorker = ClientIdWorker(object : ClientApi {
        override suspend fun getClient(): ClientResponse = throw IOException("offline")
        override suspend fun getProfile(clientId: String) = no()
    }, object : ClientStorage {
        override suspend fun saveClientId(clientId: String) = Unit
        override suspend fun getClientId() = ""
    })

    private val analytics = Proxy.newProxyInstance(
        AnalyticsHelper::class.java.classLoader, arrayOf(AnalyticsHelper::class.java)
    ) { _, method, args ->
        if (method.name == "sendEventWithParams") events.add(args[0] to args[1] as Map<*, *>?)
        null
    } as AnalyticsHelper

    private fun viewModel(location: Flow<Location>) = HomeViewModel(
        object : LocationService {
            override fun locationUpdates() = location
            override fun sharedLocationUpdates() = no()
            override fun clear() = Unit
        },
        GetHomeConfigurationUseCaseImpl(Dispatchers.IO, clientWorker, configurationApi, HomeConfigurationMapper()),
        scope,
        GetCuisinesUseCaseImpl(Dispatchers.IO, cuisinesApi, CuisinesMapper()),
        GetRestaurantsUseCaseImpl(Dispatchers.IO, restaurantsApi, RestaurantsMapper()),
        TableAnalyticsHelper(analytics)
    )

    private fun no(): Nothing = throw UnsupportedOperationException()

    private fun at(lat: Double, lon: Double) = Location("test").apply { latitude = lat; longitude = lon }

    private fun <T> await(block: suspend () -> T) = runBlocking { withTimeout(5_000) { block() } }

    @Test
    fun restaurantsNearTheUserAreShownAndNarrowedByTheChosenCuisines() {
        val vm = viewModel(flowOf(at(41.1, 29.1)))

        assertEquals(listOf("r1", "r2", "r3"), await { vm.getRestaurants().first() }.map { it.id })
        assertEquals(Triple(41.1, 29.1, 2000f), searches.first())
        assertFalse(vm.getLoading().value)
        val cuisines = await { vm.getCuisineList().first() }
        assertEquals(listOf("ALL" to true, "c1" to false, "c2" to false), cuisines.map { it.id to it.isSelected })
        assertEquals("All", cuisines[0].name)

        vm.onCuisineSelected(2)
        assertEquals(listOf("r2", "r3"), await { vm.getRestaurants().first { it.size == 2 } }.map { it.id })
        assertEquals(listOf(false, false, true), await { vm.getCuisineList().first() }.map { it.isSelected })
        val (event, params) = events.single()
        assertEquals(TableEvents.CuisineClicked, event)
        assertEquals(2, params!![CommonParams.Position])
        assertEquals("cref2", params[CommonParams.CuisineId])

        // choosing every selected cuisine off again falls back to "all"
        vm.onCuisineSelected(2)
        assertEquals(3, await { vm.getRestaurants().first { it.size == 3 } }.size)
        assertEquals(listOf(true, false, false), await { vm.getCuisineList().first() }.map { it.isSelected })
    }

    @Test
    fun withoutALocationTheConfiguredOneIsSearchedAndAFailedSearchIsReported() {
        restaurantsApi.failure = IOException("down")
        val vm = viewModel(flow { throw SecurityException("no permission") })

        vm.loadRestaurantsAtLastKnownLocation()

        assertEquals("down", await { vm.getErrors().first() }.message)
        assertEquals(Triple(40.5, 28.5, 2000f), searches.first())
        assertFalse(vm.getLoading().value)
    }
}
