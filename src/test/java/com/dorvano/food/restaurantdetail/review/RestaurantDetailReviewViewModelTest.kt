package com.dorvano.food.restaurantdetail.review

import android.os.Looper
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import com.dorvano.food.data.local.datasource.RestaurantMenuDataSourceImpl
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodGetRestaurantReviewsUseCase
import com.dorvano.food.injection.dependencies.FoodDataSourceModule
import com.dorvano.food.repository.GetirFoodRestaurantRepositoryImpl
import com.dorvano.food.restaurantdetail.analytics.RestaurantDetailAnalyticsHelper
import com.dorvano.food.restaurantdetail.common.model.About
import com.dorvano.food.restaurantdetail.common.model.RatingDetail
import com.dorvano.food.restaurantdetail.common.model.RatingInformation
import com.dorvano.food.restaurantdetail.common.model.RatingScore
import com.dorvano.food.restaurantdetail.common.model.Restaurant
import com.dorvano.food.restaurantdetail.mapper.RatingUIMapper
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.domain.model.business.RestaurantReviewBO
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.google.common.util.concurrent.MoreExecutors
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class RestaurantDetailReviewViewModelTest {

    private val server = MockWebServer()
    private val scope = CoroutineScope(Dispatchers.Main)
    private val lists = mutableListOf<List<RestaurantReviewBO?>?>()
    private val prompts = mutableListOf<PromptModel>()

    private inline fun <reified T> fake(noinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    // reviews tab: view model -> use case -> repository -> data source -> REST service
    private val viewModel by lazy {
        // calls run on the calling thread, so idling the main looper finishes a whole load
        val client = OkHttpClient.Builder().dispatcher(Dispatcher(MoreExecutors.newDirectExecutorService())).build()
        val api = Retrofit.Builder().baseUrl(server.url("/")).client(client)
            .addConverterFactory(GsonConverterFactory.create(FoodDataSourceModule.gson())).build()
            .create(GetirFoodRestAPIDataStore::class.java)
        val repository = GetirFoodRestaurantRepositoryImpl(RestaurantMenuDataSourceImpl(api), fake<FoodLocalDataSource> { error(it) })
        RestaurantDetailReviewViewModel(
            FoodGetRestaurantReviewsUseCase(repository, Dispatchers.Main),
            RatingUIMapper(),
            RestaurantDetailAnalyticsHelper(fake<AnalyticsHelper> { null })
        ).also { vm ->
            scope.launch { vm.reviewListFlow.collect { lists += it } }
            scope.launch { vm.promptFlow.collect { prompts += it.first } }
        }
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.shutdown()
    }

    private fun restaurant(reviewsOn: Boolean) = Restaurant(
        id = "r1", image = "", name = "Kebab House", shareLink = "", tag = emptyList(), categoryPicker = emptyList(),
        isReviewAvailable = reviewsOn, about = About(null, null, null),
        ratingDetails = RatingDetail(
            RatingInformation("How ratings work", listOf("m"), "OK"),
            RatingScore(120, 4.5f, 80, 20, 10, 5, 5, 66, 17, 8, 4, 4)
        ),
        isFavourite = false, closedText = "", minBasketBarData = null, additionalInfo = null,
    )

    private fun load(skip: Int, filter: String?, body: String, status: Int = 200) {
        server.enqueue(MockResponse().setResponseCode(status).setBody(body))
        viewModel.loadReviews(skip, filter)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val reviews = """{"result":{"code":0},"data":{"totalCount":2,"pageLimit":10,"reviews":[
        {"id":"v1","restaurantRating":5,"restaurantComment":"Great"},{"id":"v2","restaurantRating":3}]}}"""

    @Test
    fun theRestaurantsRatingAndItsFirstPageOfReviewsAreShown() {
        viewModel.updateRestaurant(restaurant(reviewsOn = true))
        val score = viewModel.ratingScoreFlow.value!!
        assertEquals(Triple(4.5f, 80, 66), Triple(score.overallScore, score.fiveStarCount, score.fiveStarPercentage))
        assertEquals("How ratings work", viewModel.ratingInfoFlow.value!!.title)

        load(0, null, reviews)
        assertEquals("/restaurants/r1/reviews?skip=0", server.takeRequest().path)
        val page = viewModel.reviewsFlow.value!!
        assertEquals(listOf("Great", null), page.reviews!!.map { it?.restaurantComment })
        assertEquals(2, page.totalCount)
    }

    @Test
    fun aChipFilterOnlyReplacesTheListAndAClosedReviewSectionShowsNothing() {
        viewModel.updateRestaurant(restaurant(reviewsOn = true))
        load(0, "chip5", reviews)
        assertEquals("/restaurants/r1/reviews?skip=0&chipId=chip5", server.takeRequest().path)
        assertEquals(listOf("v1", "v2"), lists.single()!!.map { it?.id })
        assertNull(viewModel.reviewsFlow.value)

        viewModel.updateRestaurant(restaurant(reviewsOn = false))
        load(0, null, reviews)
        assertNull(viewModel.reviewsFlow.value)
    }

    @Test
    fun onlyAFailingLaterPageTellsTheUser() {
        viewModel.updateRestaurant(restaurant(reviewsOn = true))
        load(0, null, "", status = 500)
        assertEquals(emptyList<PromptModel>(), prompts)

        load(1, null, """{"result":{"code":4}}""")
        assertEquals(listOf(-260), prompts.map { it.code })
    }
}
