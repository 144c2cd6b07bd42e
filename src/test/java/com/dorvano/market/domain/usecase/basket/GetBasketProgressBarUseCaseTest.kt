package com.dorvano.market.domain.usecase.basket

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.common.feature.basketprogressbar.BasketProgressBar
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant.BasketProgressBarStatus
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.providers.abtestapi.engine.GetirABToolEngine
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.repository.AddressRepository
import com.dorvano.market.api.datastore.BasketAPIDataStore
import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.data.remote.datasource.basket.BasketProgressBarRemoteDataSource
import com.dorvano.market.data.remote.datasource.basket.BasketRemoteDataSource
import com.dorvano.market.feature.basketprogressbar.abtest.BasketProgressBarABTestScenario
import com.dorvano.market.repository.BasketProgressBarRepositoryNewImpl
import com.dorvano.market.repository.BasketRepositoryImpl
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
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

class GetBasketProgressBarUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String, List<Any?>) -> Any? = { name, _ -> error("unexpected $name") }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a.orEmpty().toList()) } as T

    private val server = MockWebServer().apply { start() }
    private val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        .create(BasketAPIDataStore::class.java)
    private val test = mutableMapOf<String, Any>()
    private val abTests = fake<ABTestManager> { _, _ -> fake<GetirABToolEngine> { _, args -> test[args[0] as String] ?: args[1] } }
    private val memory = MemoryDataStore().apply { mergeOrder = GetirMergeOrderBO() }
    private var address: AddressBO? = AddressBO(id = "a1")

    private val useCase = GetBasketProgressBarUseCase(
        BasketProgressBarRepositoryNewImpl(
            BasketProgressBarRemoteDataSource(api), BasketProgressBarABTestScenario(abTests),
            BasketRepositoryImpl(BasketRemoteDataSource(api, fake<MarketAPIDataStore>()), memory), memory,
        ),
        fake<AddressRepository> { _, _ -> address }, Dispatchers.Unconfined,
    )

    @After
    fun stop() = server.shutdown()

    private val messages = listOf("Add 60 more", "Free delivery!")

    private fun load(level: Int, percentage: Int): BasketProgressBarStatus? = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"result":{"code":0},"data":{"percentage":$percentage,"currentLevel":$level,"totalLevels":3,"message":{"default":"Add 60 more","success":"Free delivery!"}}}"""
        ))
        useCase.fetchBasketProgressBar().toList().singleOrNull()?.basketProgressBarStatus
    }

    private fun bar(percentage: Int) = BasketProgressBar(percentage, messages)

    @Test
    fun designAShowsTheBarAndThenFollowsTheMilestonesReached() {
        assertEquals(BasketProgressBarStatus.Create(bar(40)), load(1, 40))
        val body = server.takeRequest(1, TimeUnit.SECONDS)!!.body.readUtf8()
        assertEquals(listOf(true, true), listOf("\"messageType\":1", "\"addressId\":\"a1\"").map { it in body })
        assertEquals(1 to 40, memory.pageOffset to memory.pageSize)

        assertEquals(BasketProgressBarStatus.Increase(bar(55)), load(2, 55))
        assertEquals(BasketProgressBarStatus.Decrease(bar(10)), load(3, 10))
        assertEquals(BasketProgressBarStatus.DecreaseAndShowPreviousMilestone(bar(70)), load(2, 70))
        assertEquals(BasketProgressBarStatus.IgnoreCase, load(3, 100))
        assertEquals(BasketProgressBarStatus.CompleteCurrentAndNextMilestone(bar(100)), load(3, 100))
    }

    @Test
    fun designBWaitsForTheThresholdAndHidesWhenDroppingBelowIt() {
        test["basketProgressBarDesignType"] = "B"
        test["basketProgressBarVisibilityThresholdDesignB"] = 30

        assertEquals(BasketProgressBarStatus.IgnoreCase, load(1, 20))
        assertEquals(BasketProgressBarStatus.ShowAndIncrease(bar(45)), load(1, 45))
        assertEquals(BasketProgressBarStatus.DecreaseAndHide(30), load(2, 10))
    }

    @Test
    fun noBasketAFailedCallOrAnOffSwitchHideTheBarAndNoAddressAsksNothing() {
        memory.pageOffset = 2; memory.pageSize = 50
        test["basketProgressBarShouldShow"] = false
        assertEquals(BasketProgressBarStatus.Hide, runBlocking { useCase.fetchBasketProgressBar().toList().single().basketProgressBarStatus })
        assertEquals(0, server.requestCount)
        assertEquals(2 to 50, memory.pageOffset to memory.pageSize)

        test.clear()
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(BasketProgressBarStatus.Hide, runBlocking { useCase.fetchBasketProgressBar().toList().single().basketProgressBarStatus })
        assertEquals(0 to 0, memory.pageOffset to memory.pageSize)

        memory.mergeOrder = null
        memory.pageOffset = 2
        assertEquals(BasketProgressBarStatus.Hide, runBlocking { useCase.fetchBasketProgressBar().toList().single().basketProgressBarStatus })
        assertEquals(0, memory.pageOffset)

        address = null
        assertEquals(emptyList<Any>(), runBlocking { useCase.fetchBasketProgressBar().toList() })
    }
}
