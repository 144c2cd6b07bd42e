package com.dorvano.food.recommendation

import android.os.Looper
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.repository.AddressRepository
import com.dorvano.food.common.android.event.RecommendedRestaurantDisplayTypeEvent
import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import com.dorvano.food.domain.usecases.common.ChangeFavoriteStatusOfDashboardRestaurantsUseCase
import com.dorvano.food.domain.usecases.common.FavoriteRestaurantUseCase
import com.dorvano.food.domain.usecases.common.FoodChangeViewTypeUseCase
import com.dorvano.food.domain.usecases.common.UnFavoriteRestaurantUseCase
import com.dorvano.food.domain.usecases.foodRecommendedRestaurants.FoodRecommendedRestaurantsUseCase
import com.dorvano.food.network.datasource.common.FoodCommonDataSourceImpl
import com.dorvano.food.network.datasource.recommendedRestaurants.RecommendedRestaurantsDataSourceImpl
import com.dorvano.food.recommendation.event.RecommendedRestaurantRouteEvent
import com.dorvano.food.recommendation.event.RecommendedRestaurantsIsEmptyStateEvent
import com.dorvano.food.recommendation.event.RecommendedRestaurantsSetDataEvent
import com.dorvano.food.repository.GetirFoodCommonRepositoryImpl
import com.dorvano.food.repository.GetirRecommendedRestaurantsRepositoryImpl
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO
import com.dorvano.getirfood.repository.RestaurantRepository
import com.google.common.util.concurrent.MoreExecutors
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class RecommendedRestaurantsViewModelTest {

    private inline fun <reified T> fake(noinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val server = MockWebServer()
    private var destination: AddressBO? = AddressBO(id = "ad1", lat = 41.0, lon = 29.0)

    // "recommended for you" list: view model -> recommended and view-type use cases -> repositories -> REST service
    private val viewModel by lazy {
        val client = OkHttpClient.Builder().dispatcher(Dispatcher(MoreExecutors.newDirectExecutorService())).readTimeout(5, TimeUnit.SECONDS).build()
        val api = Retrofit.Builder().baseUrl(server.url("/")).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(GetirFoodRestAPIDataStore::class.java)
        val common = GetirFoodCommonRepositoryImpl(FoodCommonDataSourceImpl(api), fake<FoodLocalDataSource> { error(it) })
        val io = Dispatchers.Unconfined
        RecommendedRestaurantsViewModel(
            FoodRecommendedRestaurantsUseCase(GetirRecommendedRestaurantsRepositoryImpl(RecommendedRestaurantsDataSourceImpl(api)), io),
            FoodChangeViewTypeUseCase(common, io),
            ChangeFavoriteStatusOfDashboardRestaurantsUseCase(fake<RestaurantRepository> { error(it) }, io),
            UnFavoriteRestaurantUseCase(common, io),
            FavoriteRestaurantUseCase(common, io),
        ).apply {
            addressRepository = fake { check(it == "getDestinationAddress"); destination }
            val analytics = fake<AnalyticsHelper> { null }
            clientRepository = fake { if (it == "getAnalyticsHelper") analytics else { check(it == "getClientLocation"); null as LatLon? } }
        }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun load(body: String) {
        server.enqueue(MockResponse().setBody(body))
        viewModel.fetchRestaurantsData()
        idle()
    }

    private val types = """"clientDisplayType":2,"displayTypes":[{"type":1,"text":"List"},{"type":2,"text":"Grid"},{"type":3,"text":"Map"}]"""

    @Test
    fun theRestaurantsForTheAddressAreShownWithTheClientsDisplayTypeFirst() {
        load("""{"result":{"code":0},"data":{$types,"sections":[{"cellType":2,"title":"For you","data":[{"id":"r1"},{"id":"r2"}]}]}}""")

        assertEquals("/recommendations/restaurant?lat=41.0&lon=29.0&addressId=ad1", server.takeRequest().path)
        val dashboard = (viewModel.setDataEvents.value as RecommendedRestaurantsSetDataEvent.SetRestaurantsData).dashboardBO
        assertEquals(listOf(66, 2, 2), dashboard.dashboardItems.map { it.type })
        val shown = viewModel.displayTypeEvents.value as RecommendedRestaurantDisplayTypeEvent.DisplayType
        assertEquals("Grid" to "List", shown.selected!!.text to shown.unSelected!!.text)
        assertFalse(viewModel.isCurrentDisplayed)
        assertEquals(RecommendedRestaurantsIsEmptyStateEvent.Idle, viewModel.emptyStateEvents.value)

        viewModel.openRestaurant("r2", 1, "reco", null, "ad7")
        val route = viewModel.routeEvents.value as RecommendedRestaurantRouteEvent.Route
        assertEquals(listOf<Any?>("r2", 1, "reco", "ad7"), listOf(route.restaurantId, route.position, route.sourceName, route.adTrackingId))
        assertEquals("", route.eventParameters.recommendType)
        assertEquals(emptyList<Any>(), route.eventParameters.restaurantBadgeId)
    }

    @Test
    fun choosingAnotherDisplayTypeSavesItAndSwapsTheToggle() {
        load("""{"result":{"code":0},"data":{$types,"sections":[]}}""")
        server.takeRequest()
        server.enqueue(MockResponse().setBody("""{"result":{"code":0}}"""))
        viewModel.changeDashboardDisplayType(DashboardDisplayTypeBO(type = 3))
        idle()

        val request = server.takeRequest()
        assertEquals(JsonParser.parseString("""{"displayType":3}"""), JsonParser.parseString(request.body.readUtf8()))
        val shown = viewModel.displayTypeEvents.value as RecommendedRestaurantDisplayTypeEvent.DisplayType
        assertEquals("Map" to "List", shown.selected!!.text to shown.unSelected!!.text)
        assertTrue(viewModel.isCurrentDisplayed)
    }

    @Test
    fun anEmptyListShowsTheEmptyStateAndWithoutALocationTheOriginIsAsked() {
        destination = null
        load("""{"result":{"code":0},"data":{"sections":[]}}""")
        assertEquals("/recommendations/restaurant?lat=0.0&lon=0.0", server.takeRequest().path)
        assertEquals(RecommendedRestaurantsIsEmptyStateEvent.IsEmptyState, viewModel.emptyStateEvents.value)
    }
}
