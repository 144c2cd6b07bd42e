package com.dorvano.food.feature.specialoffers

import android.os.Looper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.repository.AddressRepository
import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import com.dorvano.food.domain.usecases.common.ClearTimerCacheUseCase
import com.dorvano.food.domain.usecases.common.GetSpecialOffersUseCase
import com.dorvano.food.domain.usecases.common.TimerUseCase
import com.dorvano.food.network.datasource.common.FoodCommonDataSourceImpl
import com.dorvano.food.repository.GetirFoodCommonRepositoryImpl
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.domain.model.dto.CounterUIModel
import com.google.common.util.concurrent.MoreExecutors
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class SpecialOffersScreenViewModelTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    private val server = MockWebServer()
    private val now = System.currentTimeMillis()
    // the device's key-value store behind the local data source
    private val stored = mutableMapOf<String, Long>()
    private val local = fake<FoodLocalDataSource> { name, args ->
        when (name) {
            "getStartTime" -> stored["start"] ?: 0L
            "setStartTime" -> stored.put("start", args[0] as Long).let { null }
            "getLastCheckedTime" -> stored["last"] ?: 0L
            "saveLastCheckedTime" -> stored.put("last", System.currentTimeMillis()).let { null }
            "clearTimestamps" -> stored.clear().let { null }
            else -> error(name)
        }
    }

    // "special offers" screen: view model -> timer, clear-timer and offers use cases -> common repository
    private val viewModel by lazy {
        val client = OkHttpClient.Builder().dispatcher(Dispatcher(MoreExecutors.newDirectExecutorService())).readTimeout(5, TimeUnit.SECONDS).build()
        val api = Retrofit.Builder().baseUrl(server.url("/")).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(GetirFoodRestAPIDataStore::class.java)
        val repository = GetirFoodCommonRepositoryImpl(FoodCommonDataSourceImpl(api), local)
        SpecialOffersScreenViewModel(
            TimerUseCase(repository, Dispatchers.Unconfined),
            ClearTimerCacheUseCase(repository, Dispatchers.Unconfined),
            GetSpecialOffersUseCase(repository, Dispatchers.Unconfined),
        ).apply {
            addressRepository = fake { name, _ -> check(name == "getDestinationAddress"); AddressBO(id = "ad1", lat = 41.0, lon = 29.0) }
            clientRepository = fake { name, _ -> check(name == "getClientLocation"); LatLon(1.0, 2.0) }
        }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun pass(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun aRecentlyCheckedTimerContinuesWithTheTimeLeftShownAsMinutesAndSeconds() {
        stored["start"] = now - 200_000
        stored["last"] = now - 100_000
        viewModel.startTimer(maxTime = 600, flushTimer = false)
        pass()

        assertEquals(400L, viewModel.remainingTimeFlow.value)
        // 400 s = 06:40
        assertEquals(CounterUIModel(minuteOnesPlace = 6, minuteTensPlace = 0, secondOnesPlace = 0, secondTensPlace = 4), viewModel.counterFlow.value)
        assertEquals(now - 200_000, stored["start"])
        assertTrue(stored["last"]!! >= now)

        pass(3)
        assertEquals(397L, viewModel.remainingTimeFlow.value)
        viewModel.updateRemainingTime()
        assertEquals(397L, viewModel.uiStateFlow.value.remainingTime)
        assertTrue(viewModel.uiStateFlow.value.isOpenBottomSheet)
    }

    @Test
    fun aStaleAFlushedOrAMissingTimerStartsOverWithTheFullTime() {
        stored["start"] = now - 200_000
        stored["last"] = now - 500_000
        viewModel.startTimer(maxTime = 600, flushTimer = false)
        pass()
        assertEquals(600L, viewModel.remainingTimeFlow.value)
        assertEquals(CounterUIModel(minuteOnesPlace = 0, minuteTensPlace = 1, secondOnesPlace = 0, secondTensPlace = 0), viewModel.counterFlow.value)
        assertTrue(stored["start"]!! >= now)

        stored["start"] = now - 10_000
        stored["last"] = now - 5_000
        viewModel.startTimer(maxTime = 754, flushTimer = true)
        pass()
        assertEquals(CounterUIModel(minuteOnesPlace = 2, minuteTensPlace = 1, secondOnesPlace = 4, secondTensPlace = 3), viewModel.counterFlow.value)
        assertTrue(stored["start"]!! >= now)

        stored.clear()
        viewModel.startTimer(maxTime = 95, flushTimer = false)
        pass()
        assertEquals(95L, viewModel.remainingTimeFlow.value)
        assertTrue(stored["start"]!! >= now && stored["last"]!! >= now)
    }

    @Test
    fun theCountdownEndsAtZeroAndReportsItFinished() {
        viewModel.startTimer(maxTime = 3, flushTimer = true)
        pass(1)
        assertEquals(2L, viewModel.remainingTimeFlow.value)
        assertEquals(emptyList<Boolean>(), viewModel.timerFinishedFlow.replayCache)

        pass(5)
        assertEquals(0L, viewModel.remainingTimeFlow.value)
        assertEquals(listOf(true), viewModel.timerFinishedFlow.replayCache)
    }

    @Test
    fun theOffersAreFetchedForTheAddressAndStartTheirTimerAndAnIncompleteAnswerShowsNothing() {
        server.enqueue(MockResponse().setBody("""{"result":{"code":0},"data":{"banner":{"type":1,"url":"u","imageUrl":"i"},
            "timer":{"maxTime":120,"flushTimer":true,"text":"Hurry"},"restaurantList":[{"id":"r1"},{"id":"r2"}],"seeAll":{}}}"""))
        viewModel.getSpecialOffers()
        pass()

        assertEquals("/special-offers?lat=41.0&lon=29.0&addressId=ad1&specialOffersVersion=1", server.takeRequest().path)
        val offers = viewModel.specialOffersFlow.replayCache.single()!!
        assertEquals(listOf("r1", "r2"), offers.restaurants!!.map { it.id })
        assertEquals("Hurry", offers.timer!!.text)
        assertEquals(offers, viewModel.uiStateFlow.value.specialOffersData)
        assertEquals(120L, viewModel.remainingTimeFlow.value)

        server.enqueue(MockResponse().setBody("""{"result":{"code":0},"data":{"banner":{"type":1,"url":"u","imageUrl":"i"}}}"""))
        viewModel.getSpecialOffers(isAddressChanged = true)
        pass()
        assertEquals(2, server.requestCount)
        assertNull(viewModel.specialOffersFlow.replayCache.single())
    }
}
