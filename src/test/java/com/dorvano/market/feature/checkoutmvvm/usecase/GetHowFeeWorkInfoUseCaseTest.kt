package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.GetirMergeStoreBO
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.api.datastore.APIDataStore
import com.dorvano.market.api.datastore.BasketAPIDataStore
import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore
import com.dorvano.market.api.datastore.PostOrderAPIDataStore
import com.dorvano.market.data.remote.datasource.basket.BasketRemoteDataSource
import com.dorvano.market.domain.model.event.GetHowFeeWorkInfoEvent
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.repository.BasketRepositoryImpl
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.StoreRepositoryImpl
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GetHowFeeWorkInfoUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String, List<Any?>) -> Any? = { name, _ -> error("unexpected $name") }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a.orEmpty().toList()) } as T

    private val server = MockWebServer().apply { start() }
    private val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        .create(APIDataStore::class.java)
    private val memory = MemoryDataStore().apply {
        mergeStore = GetirMergeStoreBO("w1", null, null, null, null, null, null, null, null, null)
        mergeOrder = GetirMergeOrderBO().apply { id = "o1" }
    }
    private val store = StoreRepositoryImpl(
        api, fake<MarketDiscoveryAPIDataStore>(), memory, fake<PostOrderAPIDataStore>(), fake<BasketAPIDataStore>(),
        StarDealsFlowScenario(fake<ABTestManager>()), fake<KeyValueDataStore>(),
    )
    private val basket = BasketRepositoryImpl(BasketRemoteDataSource(fake<BasketAPIDataStore>(), fake<MarketAPIDataStore>()), memory)
    private val provider = fake<MarketRepositoryProvider> { name, _ ->
        when (name) {
            "getStoreRepository" -> store
            "getBasketRepository" -> basket
            else -> error(name)
        }
    }
    private val useCase = GetHowFeeWorkInfoUseCase(provider, fake<ConfigurationRepository> { _, _ -> 1 }, Dispatchers.Unconfined)

    @After
    fun stop() = server.shutdown()

    private fun run(response: MockResponse) = runBlocking {
        server.enqueue(response)
        withTimeout(10_000) { useCase(Unit).toList() }
    }

    private fun json(body: String) = MockResponse().setBody(body)

    @Test
    fun theFeeExplanationOfThisOrderAndStoreIsShown() {
        val events = run(json("""{"result":{"code":0},"data":{"title":"How fees work","fees":[{"title":"Delivery","description":"Below 100"},{"title":"Service"}]}}"""))

        assertEquals("/how-does-fee-work?orderId=o1&warehouseId=w1", server.takeRequest(1, TimeUnit.SECONDS)!!.path)
        assertEquals(GetHowFeeWorkInfoEvent.Loading, events.first())
        val success = events.last() as GetHowFeeWorkInfoEvent.Success
        assertEquals("How fees work", success.title)
        assertEquals(listOf("Delivery" to "Below 100", "Service" to null), success.fees!!.map { it.title to it.description })
        assertEquals(2, events.size)
    }

    @Test
    fun aResultCodeShowsThePromptAndABrokenReplyOrServerErrorGivesTheHandledCode() {
        memory.mergeOrder = null; memory.mergeStore = null
        val prompt = run(json("""{"result":{"code":21,"errorAction":3}}""")).last() as GetHowFeeWorkInfoEvent.PromptError
        assertEquals(21 to 3, prompt.promptModel!!.code to prompt.promptModel!!.errorAction)
        assertEquals("/how-does-fee-work?warehouseId=", server.takeRequest(1, TimeUnit.SECONDS)!!.path)

        assertEquals(GetHowFeeWorkInfoEvent.Error(-203), run(MockResponse().setResponseCode(500)).last())
    }
}
