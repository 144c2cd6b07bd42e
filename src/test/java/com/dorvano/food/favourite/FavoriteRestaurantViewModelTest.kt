package com.dorvano.food.favourite

import android.os.Looper
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.food.common.android.event.FavoriteRestaurantChangeStatusEvent
import com.dorvano.food.domain.usecases.common.ChangeFavoriteStatusOfDashboardRestaurantsUseCase
import com.dorvano.food.domain.usecases.common.FavoriteRestaurantUseCase
import com.dorvano.food.domain.usecases.common.UnFavoriteRestaurantUseCase
import com.dorvano.food.domain.usecases.favoriteRestaurants.GetFavoriteRestaurantListUseCase
import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import com.dorvano.food.favourite.events.FavoriteRestaurantListEvent
import com.dorvano.food.injection.dependencies.FoodDataSourceModule
import com.dorvano.food.network.datasource.common.FoodCommonDataSourceImpl
import com.dorvano.food.network.datasource.favoriteRestaurant.FavoriteRestaurantDataSourceImpl
import com.dorvano.food.repository.GetirFoodCommonRepositoryImpl
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.repository.GetirFoodFavoriteRestaurantRepositoryImpl
import com.dorvano.getirfood.repository.RestaurantRepository
import com.google.common.util.concurrent.MoreExecutors
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class FavoriteRestaurantViewModelTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: if (method.returnType == Int::class.javaPrimitiveType) 0 else null
        } as T

    private val server = MockWebServer()
    private val scope = CoroutineScope(Dispatchers.Main)
    private var destination: AddressBO? = AddressBO(id = "ad7", lat = 41.0, lon = 29.0)
    private val events = mutableListOf<Pair<Any?, Map<*, *>?>>()
    private val prompts = mutableListOf<Int>()
    // the home screen's cached restaurant rows, which a favourite change keeps in step
    private val homeRow = DashboardItemBO().apply { id = "r1" }

    // favourites screen: view model -> use cases -> repositories -> data sources -> REST service
    private val viewModel by lazy {
        // calls run on the calling thread, so idling the main looper finishes a whole load
        val client = OkHttpClient.Builder().dispatcher(Dispatcher(MoreExecutors.newDirectExecutorService())).build()
        val api = Retrofit.Builder().baseUrl(server.url("/")).client(client)
            .addConverterFactory(GsonConverterFactory.create(FoodDataSourceModule.gson())).build()
            .create(GetirFoodRestAPIDataStore::class.java)
        val common = GetirFoodCommonRepositoryImpl(FoodCommonDataSourceImpl(api), fake<FoodLocalDataSource> { n, _ -> error(n) })
        val dashboard = fake<RestaurantRepository> { name, args ->
            when (name) {
                "getDashboardItemList", "getCachedDashboardItems" -> arrayListOf(homeRow)
                "sortDashboardItems" -> args[0]
                else -> error(name)
            }
        }
        val main = Dispatchers.Main
        FavoriteRestaurantViewModel(
            GetFavoriteRestaurantListUseCase(GetirFoodFavoriteRestaurantRepositoryImpl(FavoriteRestaurantDataSourceImpl(api)), main),
            ChangeFavoriteStatusOfDashboardRestaurantsUseCase(dashboard, main),
            UnFavoriteRestaurantUseCase(common, main),
            FavoriteRestaurantUseCase(common, main),
        ).apply {
            addressRepository = fake { _, _ -> destination }
            clientRepository = fake { name, _ ->
                when (name) {
                    "getClientLocation" -> LatLon(40.0, 28.0)
                    "getAnalyticsHelper" -> fake<AnalyticsHelper> { n, a -> if (n == "sendEventWithParams") events += a[0] to a[1] as Map<*, *>?; null }
                    else -> error(name)
                }
            }
            configurationRepository = fake { name, _ -> check(name == "getCurrentActiveService"); 2 }
            resourceHelper = fake { name, _ -> if (name == "getDrawableId") null else "" }
            scope.launch { promptFlow.collect { prompts += it.first.code } }
        }
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.shutdown()
    }

    private fun reply(body: String, action: FavoriteRestaurantViewModel.() -> Unit) {
        viewModel
        shadowOf(Looper.getMainLooper()).idle()
        server.enqueue(MockResponse().setBody(body))
        viewModel.action()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFavouritesAroundTheDestinationAreListed() {
        reply("""{"result":{"code":0},"data":{"restaurants":[{"id":"r1","name":"Kebab House"},{"id":"r2"}]}}""") { getFavoritedRestaurantList() }

        assertEquals("/restaurants/favorites?lat=41.0&lon=29.0&addressId=ad7", server.takeRequest().path)
        val list = viewModel.getFavoriteListEvents().value as FavoriteRestaurantListEvent.Success
        assertEquals(listOf("r1", "r2"), list.data.map { it.id })

        destination = null
        reply("""{"result":{"code":0},"data":{"restaurants":[]}}""") { getFavoritedRestaurantList() }
        assertEquals("/restaurants/favorites?lat=40.0&lon=28.0", server.takeRequest().path)
    }

    @Test
    fun favouritingARestaurantFlipsItsStatusEverywhereAndLogsIt() {
        reply("""{"result":{"code":0}}""") { addToFavorites("r1", isFavorite = false) }

        val request = server.takeRequest()
        assertEquals("PUT /restaurants/r1/favorites", "${request.method} ${request.path}")
        assertEquals(FavoriteRestaurantChangeStatusEvent.StatusChanged("r1", true), viewModel.getChangeStatusEvents().value)
        assertTrue(homeRow.isFavorite)
        assertEquals(CommonEvents.RestaurantAddedToFavorites, events.single().first)
        assertEquals(mapOf(CommonParams.RestaurantId to "r1", CommonParams.Source to "Favorites", CommonParams.ServiceType to 2), events.single().second)
    }

    @Test
    fun unfavouritingLogsWhereItHappenedAndAFailureChangesNothing() {
        reply("""{"result":{"code":0}}""") { removeFromFavorites("r1", isFavorite = true, favoriteSource = "list") }
        val request = server.takeRequest()
        assertEquals("DELETE /restaurants/r1/undo-favorites", "${request.method} ${request.path}")
        assertEquals(FavoriteRestaurantChangeStatusEvent.StatusChanged("r1", false), viewModel.getChangeStatusEvents().value)
        assertEquals(CommonEvents.RestaurantRemovedFromFavorites, events.single().first)
        assertEquals("list", events.single().second!![FoodParams.ViewType])

        homeRow.isFavorite = false
        reply("""{"result":{"code":30}}""") { addToFavorites("r1", isFavorite = false) }
        assertEquals(FavoriteRestaurantChangeStatusEvent.Failure, viewModel.getChangeStatusEvents().value)
        assertEquals(false, homeRow.isFavorite)
        assertEquals(listOf(30), prompts)
        assertEquals(1, events.size)
    }
}
