package com.dorvano.market.domain.usecase.checkoutwalk

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.api.datastore.BasketAPIDataStore
import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.data.remote.datasource.basket.BasketRemoteDataSource
import com.dorvano.market.domain.model.event.GetMinAmountNotMetEvent
import com.dorvano.market.repository.BasketRepositoryImpl
import com.dorvano.market.repository.MarketRepositoryProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GetMinAmountNotMetUseCaseTest {

    private val server = MockWebServer().apply { start() }
    private val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        .create(BasketAPIDataStore::class.java)
    private val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MarketAPIDataStore::class.java)) { _, m, _ -> error(m.name) } as MarketAPIDataStore
    private val provider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MarketRepositoryProvider::class.java)) { _, m, _ ->
        check(m.name == "getBasketRepository"); BasketRepositoryImpl(BasketRemoteDataSource(api, unused), MemoryDataStore())
    } as MarketRepositoryProvider
    private val configuration = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigurationRepository::class.java)) { _, _, _ -> 1 } as ConfigurationRepository

    private val useCase = GetMinAmountNotMetUseCase(provider, configuration, Dispatchers.Unconfined)

    @After
    fun stop() = server.shutdown()

    private fun check(status: Int, body: String) = runBlocking {
        server.enqueue(MockResponse().setResponseCode(status).setBody(body))
        useCase(GetMinAmountNotMetUseCase.Params("b1", "v2")).single()
    }

    @Test
    fun theBasketIsCheckedAndTheMissingAmountIsReported() {
        val event = check(200, """{"data":{"isMinimumAmountReached":false,"minimumBasketAmount":100.0,"minimumRequiredAmountToReach":35.5},"result":{"code":0}}""")

        assertEquals("/checkout-walk/minimum-amount-check?basketId=b1&featureVersion=v2", server.takeRequest().path)
        val response = (event as GetMinAmountNotMetEvent.Success).minAmountResponse!!
        assertEquals(listOf<Any?>(false, 100.0, 35.5), listOf(response.isMinimumAmountReached, response.minimumBasketAmount, response.minimumRequiredAmountToReach))
    }

    @Test
    fun aResultCodeGivesAPromptErrorAndAServerErrorGivesTheHandledCode() {
        val prompt = check(200, """{"result":{"code":7,"error":"Basket closed"}}""")
        assertEquals(listOf<Any?>(7, "Basket closed"), (prompt as GetMinAmountNotMetEvent.PromptError).promptModel.let { listOf(it?.code, it?.errorName) })

        assertEquals(GetMinAmountNotMetEvent.Error(-203), check(500, "{}"))
        assertEquals(GetMinAmountNotMetEvent.Error(-203), check(200, "not json"))
    }
}
